// Stand-in for Minecraft 1.20.1: a block state.
package net.minecraft.world.level.block.state;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.projectile.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.level.material.*;
import net.minecraft.world.level.pathfinder.*;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.phys.*;
import net.minecraft.world.phys.shapes.*;

public class BlockState {
	private final Block block;
	private final Map<Property<?>, Comparable<?>> values;
	public BlockState(Block block, Map<Property<?>, Comparable<?>> values) { this.block = block; this.values = values; }
	public Map<Property<?>, Comparable<?>> m_61148_() { return values; }
	/**
	 * A property the state lacks gives null here, unlike the real method, which throws
	 * IllegalArgumentException.
	 */
	public <T extends Comparable<T>> T m_61143_(Property<T> p) { return (T) values.get(p); }
	/**
	 * Accepts any property or value, unlike the real method, which throws IllegalArgumentException
	 * for ones the state lacks.
	 */
	public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> p, V v) {
		Map<Property<?>, Comparable<?>> m = new HashMap<>(values); m.put(p, v);
		return block.m_49965_().state(m);
	}
	public <T extends Comparable<T>> BlockState m_61122_(Property<T> p) {
		List<T> all = List.copyOf(p.m_6908_());
		return m_61124_(p, all.get((all.indexOf(m_61143_(p)) + 1) % all.size()));
	}
	public Block m_60734_() { return block; }
	public boolean m_60713_(Block b) { return block == b; }
	public boolean m_60795_() { return block == Blocks.f_50016_; }
	public boolean m_155947_() { return block instanceof BaseEntityBlock; }
	public float m_60800_(BlockGetter l, BlockPos p) { return block.f_60439_.destroyTime; }
	public SoundType m_60827_() { return block.f_60439_.sound; }
	public FluidState m_60819_() { return block.m_5888_(this); }
	public VoxelShape m_60808_(BlockGetter l, BlockPos p) { return block.m_5940_(this, l, p, CollisionContext.m_82749_()); }
	public boolean m_60647_(BlockGetter l, BlockPos p, PathComputationType t) { return block.m_7357_(this, l, p, t); }
	public BlockState m_60728_(Direction d, BlockState n, LevelAccessor l, BlockPos p, BlockPos np) { return block.m_7417_(this, d, n, l, p, np); }
	public void m_60669_(Level l, BlockState s, BlockHitResult h, Projectile pr) { block.m_5581_(l, s, h, pr); }
	public void m_222967_(ServerLevel l, BlockPos p, ItemStack tool, boolean dropXp) { block.m_213646_(this, l, p, tool, dropXp); }
	public List<ItemStack> m_287290_(LootParams.Builder b) { return block.m_49635_(this, b); }
	public float getExplosionResistance(BlockGetter l, BlockPos p, Explosion e) { return block.m_7325_(); }
	public boolean canDropFromExplosion(BlockGetter l, BlockPos p, Explosion e) { return true; }
	/**
	 * Skips the block's exploded callback, which the Forge default runs after placing air.
	 */
	public void onBlockExploded(Level l, BlockPos p, Explosion e) { l.m_7731_(p, Blocks.f_50016_.m_49966_(), 3); }
}
