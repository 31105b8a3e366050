// Stand-in for Minecraft 1.20.1: built-in registries.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.core.particles.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.block.*;

/**
 * Six registries only, filled as the static block loads the listed classes; Minecraft has many
 * more, filled by its bootstrap.
 */
public final class BuiltInRegistries {
	public static final Registry<SoundEvent> f_256894_ = new Registry<>(Registries.f_256840_);
	public static final Registry<Block> f_256975_ = new Registry<>(Registries.f_256747_);
	public static final Registry<Item> f_257033_ = new Registry<>(Registries.f_256913_);
	public static final Registry<EntityType<?>> f_256780_ = new Registry<>(Registries.f_256939_);
	public static final Registry<Enchantment> f_256876_ = new Registry<>(Registries.f_256762_);
	public static final Registry<ParticleType<?>> f_257034_ = new Registry<>(Registries.f_256890_);

	// Vanilla entries first, for the lowest ids.
	static { Object[] vanilla = { SoundEvents.f_12088_, ParticleTypes.f_123794_, Blocks.f_50016_ }; }
}
