// Stand-in for Minecraft 1.20.1: the vanilla damage sources, from the level's damage types.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;
import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
	private final RegistryAccess access;

	public DamageSources(RegistryAccess access) { this.access = access; }

	private Holder<DamageType> type(String name) {
		return access.m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("minecraft", name)));
	}
	public DamageSource m_269075_(Player player) { return new DamageSource(type("player_attack"), player); }
	/**
	 * New each call; the game returns one cached fall source.
	 */
	public DamageSource m_268989_() { return new DamageSource(type("fall"), null); }
	public DamageSource m_269299_(Entity projectile, @Nullable LivingEntity owner) { return new DamageSource(type("mob_projectile"), projectile, owner); }
}
