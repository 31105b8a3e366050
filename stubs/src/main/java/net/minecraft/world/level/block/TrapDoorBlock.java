// Stand-in for Minecraft 1.20.1: a trapdoor.
package net.minecraft.world.level.block;
import net.minecraft.core.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.level.gameevent.*;
import net.minecraft.world.level.material.*;

public class TrapDoorBlock extends HorizontalDirectionalBlock implements SimpleWaterloggedBlock {
	public static final BooleanProperty f_57514_ = BlockStateProperties.f_61446_, f_57516_ = BlockStateProperties.f_61448_, f_57517_ = BlockStateProperties.f_61362_;
	public final BlockSetType f_271458_;
	public TrapDoorBlock(Properties p, BlockSetType type) { super(p); f_271458_ = type; }
	/**
	 * Lacks the half property, which the real trapdoor also registers.
	 */
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> b) { b.m_61104_(f_54117_, f_57514_, f_57516_, f_57517_); }
	protected void m_57527_(Player pl, Level l, BlockPos p, boolean open) {
		l.m_5594_(pl, p, open ? f_271458_.f_271258_() : f_271458_.f_271425_(), SoundSource.BLOCKS, 1, l.m_213780_().m_188501_() * 0.1F + 0.9F);
		l.m_142346_(pl, open ? GameEvent.f_157796_ : GameEvent.f_157793_, p);
	}
	public FluidState m_5888_(BlockState s) { return s.m_61143_(f_57517_) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(s); }
}
