// Stand-in for Minecraft 1.20.1: a button.
package net.minecraft.world.level.block;
import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

public class ButtonBlock extends FaceAttachedHorizontalDirectionalBlock {
	public static final BooleanProperty f_51045_ = BlockStateProperties.f_61448_;
	public final BlockSetType f_271519_;
	private final int ticks;
	public ButtonBlock(Properties p, BlockSetType type, int ticksToStayPressed, boolean arrowsCanPress) { super(p); f_271519_ = type; ticks = ticksToStayPressed; }
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> b) { b.m_61104_(f_54117_, f_51045_); }
	/**
	 * Neighbours are not updated, unlike Minecraft, which does so to pass on the redstone signal.
	 */
	public void m_51116_(BlockState s, Level l, BlockPos p) { l.m_7731_(p, s.m_61124_(f_51045_, true), 3); l.m_186460_(p, this, ticks); }
}
