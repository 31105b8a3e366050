// Stand-in for Forge 47: Forge views of the vanilla registries.
package net.minecraftforge.registries;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.block.Block;

/**
 * Only these six registries exist here, while Forge defines more, such as fluids and menu types.
 */
public class ForgeRegistries {
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = () -> BuiltInRegistries.f_256894_;
	public static final IForgeRegistry<Block> BLOCKS = () -> BuiltInRegistries.f_256975_;
	public static final IForgeRegistry<Enchantment> ENCHANTMENTS = () -> BuiltInRegistries.f_256876_;
	public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = () -> BuiltInRegistries.f_256780_;
	public static final IForgeRegistry<Item> ITEMS = () -> BuiltInRegistries.f_257033_;
	public static final IForgeRegistry<ParticleType<?>> PARTICLE_TYPES = () -> BuiltInRegistries.f_257034_;
}
