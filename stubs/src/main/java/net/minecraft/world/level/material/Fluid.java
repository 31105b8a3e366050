// Stand-in for Minecraft 1.20.1: a fluid.
package net.minecraft.world.level.material;
import net.minecraft.world.level.*;

public class Fluid {
	private final FluidState defaultState = new FluidState(this);
	private final int tickDelay;
	Fluid(int tickDelay) { this.tickDelay = tickDelay; }
	public FluidState m_76145_() { return defaultState; }
	/**
	 * Ignores falling, unlike the real source-state method.
	 */
	public FluidState m_76068_(boolean falling) { return defaultState; }
	public int m_6718_(LevelAccessor l) { return tickDelay; }
}
