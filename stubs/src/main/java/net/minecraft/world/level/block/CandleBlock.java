// Stand-in for Minecraft 1.20.1: a candle.
package net.minecraft.world.level.block;
import net.minecraft.world.level.block.state.*;

public class CandleBlock extends AbstractCandleBlock {
	public CandleBlock(Properties p) { super(p); }
	/**
	 * Registers one property, where the real candle registers three.
	 */
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> b) { b.m_61104_(f_151895_); }
}
