// Stand-in for Minecraft 1.20.1: loot context params.
package net.minecraft.world.level.storage.loot.parameters;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.phys.*;

public class LootContextParams {
	public static final LootContextParam<Entity> f_81455_ = p("this_entity");
	public static final LootContextParam<Vec3> f_81460_ = p("origin");
	public static final LootContextParam<BlockEntity> f_81462_ = p("block_entity");
	public static final LootContextParam<ItemStack> f_81463_ = p("tool");
	public static final LootContextParam<Float> f_81464_ = p("explosion_radius");
	/**
	 * Keys are bare strings here; the real keys are namespaced resource locations.
	 */
	private static <T> LootContextParam<T> p(String n) { return new LootContextParam<>(n); }
}
