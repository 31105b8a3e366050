// Stand-in for Minecraft 1.20.1 / Forge 47: a fence gate.
package net.minecraft.world.level.block;
import net.minecraft.sounds.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

public class FenceGateBlock extends HorizontalDirectionalBlock {
	public static final BooleanProperty f_53341_ = BlockStateProperties.f_61446_, f_53342_ = BlockStateProperties.f_61448_;
	private final SoundEvent openSound, closeSound;
	public FenceGateBlock(Properties p, SoundEvent open, SoundEvent close) { super(p); openSound = open; closeSound = close; }
	/**
	 * Lacks the in-wall property, which the real fence gate also registers.
	 */
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> b) { b.m_61104_(f_54117_, f_53341_, f_53342_); }
}
