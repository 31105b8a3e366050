// Stand-in for Minecraft 1.20.1: registry keys.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.*;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.block.Block;

/**
 * Seven keys only; Minecraft defines one for each of its registries.
 */
public final class Registries {
	public static final ResourceKey<Registry<SoundEvent>> f_256840_ = key("sound_event");
	public static final ResourceKey<Registry<Block>> f_256747_ = key("block");
	public static final ResourceKey<Registry<Item>> f_256913_ = key("item");
	public static final ResourceKey<Registry<EntityType<?>>> f_256939_ = key("entity_type");
	public static final ResourceKey<Registry<Enchantment>> f_256762_ = key("enchantment");
	public static final ResourceKey<Registry<ParticleType<?>>> f_256890_ = key("particle_type");
	public static final ResourceKey<Registry<DamageType>> f_268580_ = key("damage_type");
	private static <T> ResourceKey<Registry<T>> key(String name) { return ResourceKey.m_135788_(new ResourceLocation(name)); }
}
