// Stand-in for Minecraft 1.20.1: block-textured particle.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class TerrainParticle extends TextureSheetParticle {
	public TerrainParticle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd, BlockState state) {
		super(level, x, y, z, xd, yd, zd);
		f_107663_ /= 2;
		updateSprite(state, null);
	}

	/**
	 * The sprite name is the state's text, while Minecraft uses the block model's particle icon.
	 */
	public Particle updateSprite(BlockState state, BlockPos pos) { f_108321_ = String.valueOf(state); return this; }
	@Override public ParticleRenderType m_7556_() { return ParticleRenderType.f_107429_; }
}
