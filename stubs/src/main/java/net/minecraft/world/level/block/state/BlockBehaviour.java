// Stand-in for Minecraft 1.20.1: block behaviour.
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

public abstract class BlockBehaviour {
	private static final VoxelShape BLOCK = new VoxelShape(0, 0, 0, 1, 1, 1);
	protected final Properties f_60439_;
	public BlockBehaviour(Properties p) { f_60439_ = p; }
	public float m_7325_() { return f_60439_.resistance; }
	public BlockState m_7417_(BlockState s, Direction d, BlockState n, LevelAccessor l, BlockPos p, BlockPos np) { return s; }
	public FluidState m_5888_(BlockState s) { return Fluids.f_76191_.m_76145_(); }
	public VoxelShape m_5940_(BlockState s, BlockGetter l, BlockPos p, CollisionContext c) { return BLOCK; }
	/**
	 * Water paths test this state's own fluid, while the real method tests the level's fluid at
	 * the position by the water tag.
	 */
	public boolean m_7357_(BlockState s, BlockGetter l, BlockPos p, PathComputationType t) { return t == PathComputationType.WATER ? s.m_60819_().m_192917_(Fluids.f_76193_) : !s.m_60808_(l, p).equals(BLOCK); }
	public void m_5581_(Level l, BlockState s, BlockHitResult h, Projectile pr) { }
	public void m_213646_(BlockState s, ServerLevel l, BlockPos p, ItemStack tool, boolean dropXp) { }
	/**
	 * Always empty here, while the real method rolls the block's loot table.
	 */
	public List<ItemStack> m_49635_(BlockState s, LootParams.Builder b) { return List.of(); }
	public static class Properties {
		SoundType sound = SoundType.f_56742_;
		float destroyTime, resistance;
		public static Properties m_284310_() { return new Properties(); }
		public Properties m_284180_(MapColor c) { return this; }
		public Properties m_280658_(NoteBlockInstrument i) { return this; }
		public Properties m_278166_(PushReaction r) { return this; }
		public Properties m_60918_(SoundType s) { sound = s; return this; }
		public Properties m_60913_(float destroy, float resist) { destroyTime = destroy; resistance = Math.max(0, resist); return this; }
	}
}
