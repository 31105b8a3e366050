// Stand-in for Minecraft 1.20.1: entity model (with Model's members).
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.*;
import java.util.function.Function;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public abstract class EntityModel<T extends Entity> {
	/**
	 * Fixed here, while Minecraft passes it in through Model's constructor.
	 */
	protected final Function<ResourceLocation, RenderType> f_103107_ = RenderType::m_110458_;
	public final RenderType m_103119_(ResourceLocation texture) { return f_103107_.apply(texture); }
	public abstract void m_7695_(PoseStack ps, VertexConsumer vc, int light, int overlay, float r, float g, float b, float a);
	public abstract void m_6973_(T entity, float limbSwing, float limbSwingAmount, float age, float yaw, float pitch);
}
