// Stand-in for Minecraft 1.20.1: client singleton.
package net.minecraft.client;

import java.util.*;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.EntityType;

public class Minecraft {
	private static Minecraft instance;
	public ClientLevel f_91073_;
	public LocalPlayer f_91074_;
	public final ParticleEngine f_91061_ = new ParticleEngine();
	private final EntityModelSet entityModels = new EntityModelSet();
	public final Map<EntityType<?>, EntityRendererProvider<?>> entityRenderers = new HashMap<>();

	public Minecraft() { instance = this; }

	/**
	 * With no instance yet, this builds and stores a new one, while Minecraft just returns its
	 * stored field.
	 */
	public static Minecraft m_91087_() { return instance != null ? instance : new Minecraft(); }
	public ClientPacketListener m_91403_() { return f_91074_ == null ? null : f_91074_.f_108617_; }
	public EntityModelSet m_167973_() { return entityModels; }
}
