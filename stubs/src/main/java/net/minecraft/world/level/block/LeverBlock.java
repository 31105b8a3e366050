// Stand-in for Minecraft 1.20.1: a lever.
package net.minecraft.world.level.block;
import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

public class LeverBlock extends FaceAttachedHorizontalDirectionalBlock {
	public static final BooleanProperty f_54622_ = BlockStateProperties.f_61448_;
	public LeverBlock(Properties p) { super(p); }
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> b) { b.m_61104_(f_54117_, f_54622_); }
	/**
	 * Unlike the real lever, notifies no neighbours after toggling.
	 */
	public BlockState m_54676_(BlockState s, Level l, BlockPos p) { s = s.m_61122_(f_54622_); l.m_7731_(p, s, 3); return s; }
}
