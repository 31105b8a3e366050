// Stand-in for Minecraft 1.20.1: a block type.
package net.minecraft.world.level.block;
import net.minecraft.core.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.shapes.*;

public class Block extends BlockBehaviour {
	protected final StateDefinition<Block, BlockState> f_49792_;
	private BlockState f_49789_;
	public Block(Properties p) {
		super(p);
		StateDefinition.Builder<Block, BlockState> b = new StateDefinition.Builder<>(this);
		m_7926_(b);
		f_49792_ = b.m_61101_(BlockState::new);
		f_49789_ = f_49792_.m_61090_();
	}
	public static VoxelShape m_49796_(double x1, double y1, double z1, double x2, double y2, double z2) { return new VoxelShape(x1 / 16, y1 / 16, z1 / 16, x2 / 16, y2 / 16, z2 / 16); }
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> b) { }
	protected final void m_49959_(BlockState s) { f_49789_ = s; }
	public final BlockState m_49966_() { return f_49789_; }
	public StateDefinition<Block, BlockState> m_49965_() { return f_49792_; }
	public BlockState m_5573_(BlockPlaceContext c) { return m_49966_(); }
	public Holder<Block> m_204297_() { return Holder.m_205709_(this); }
	public static void m_49840_(Level l, BlockPos p, ItemStack s) {
		// The block-drop game rule is not checked, unlike Minecraft, where turning it off stops
		// these drops.
		if (l.m_5776_() || s.m_41619_()) return;
		RandomSource r = l.m_213780_();
		l.m_7967_(new ItemEntity(l, p.m_123341_() + 0.25 + r.m_188500_() * 0.5, p.m_123342_() + 0.125 + r.m_188500_() * 0.5, p.m_123343_() + 0.25 + r.m_188500_() * 0.5, s));
	}
}
