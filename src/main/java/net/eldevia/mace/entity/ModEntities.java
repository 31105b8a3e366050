/*
 * Registers the wind charge entity type under the mace_port namespace through a Forge deferred
 * register, so the type is built only when registration runs.
 */
package net.eldevia.mace.entity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.eldevia.mace.entity.projectile.WindChargeEntity;

public class ModEntities {
	public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "mace_port");
	
	/**
	 * Builds a MISC-category type with a 0.3125 by 0.3125 hitbox, client tracking range 4 and
	 * update interval 10, keyed by the mace_port:wind_charge id.
	 */
	public static final RegistryObject<EntityType<WindChargeEntity>> WIND_CHARGE = ENTITY_TYPES.register("wind_charge",
			() -> EntityType.Builder.<WindChargeEntity>m_20704_(WindChargeEntity::new, MobCategory.MISC)
			.m_20699_(0.3125F, 0.3125F)
			.m_20702_(4)
			.m_20717_(10)
			.m_20712_(
					new ResourceLocation("mace_port", "wind_charge").toString()
			)
	);
}
