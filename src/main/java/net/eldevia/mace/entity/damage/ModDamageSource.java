/*
 * Builds damage sources of the mod's wind_charge damage type, looking the type up in the damage
 * type registry of the entity's own level.
 */
package net.eldevia.mace.entity.damage;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class ModDamageSource {
	public static final ResourceKey<DamageType> WIND_CHARGE = createKey("wind_charge");
	
	private static ResourceKey<DamageType> createKey(String pName) {
		return ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("mace_port", pName));
	}
	
	/**
	 * Throws if the key has no entry in that registry, so the damage type must be registered for
	 * the level.
	 */
	private static Holder<DamageType> getHolder(Level level, ResourceKey<DamageType> pKey) {
		return level.m_9598_().m_175515_(Registries.f_268580_).m_246971_(pKey);
	}
	
	public static DamageSource windCharge(Entity pEntity, @Nullable LivingEntity pOwner) {
		Holder<DamageType> holder = getHolder(pEntity.m_9236_(), WIND_CHARGE);
		
		// The wind charge is the direct source and the owner, possibly null, is the causing
		// entity.
		return new DamageSource(holder, pEntity, pOwner);
	}
}
