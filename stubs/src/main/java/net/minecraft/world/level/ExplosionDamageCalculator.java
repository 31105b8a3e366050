// Stand-in for Minecraft 1.20.1: how an explosion treats blocks.
package net.minecraft.world.level;

import java.util.Optional;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;

public class ExplosionDamageCalculator {
	public Optional<Float> m_6617_(Explosion explosion, BlockGetter level, BlockPos pos, BlockState state, FluidState fluid) {
		// Fluid resistance is ignored here; the game uses the larger.
		return state.m_60795_() && fluid.m_76178_() ? Optional.empty() : Optional.of(state.getExplosionResistance(level, pos, explosion));
	}
	public boolean m_6714_(Explosion explosion, BlockGetter level, BlockPos pos, BlockState state, float power) { return true; }
}
