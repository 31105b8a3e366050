/*
 * Client-only block-textured particle whose velocity comes straight from the caller, built by a
 * provider that reads the block state from a BlockParticleOption.
 */
package net.eldevia.mace.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.TerrainParticle;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class SmashParticle extends TerrainParticle {

	public SmashParticle(ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, BlockState block) {
		super(level, x, y, z, 0.0D, 0.0D, 0.0D, block);

		// These are written after the superclass constructor, which got zeros, so the fields hold
		// exactly the caller's speeds.
		f_107215_ = xSpeed;
		f_107216_ = ySpeed;
		f_107217_ = zSpeed;
	}

	@OnlyIn(Dist.CLIENT)
	public static class Provider implements ParticleProvider<BlockParticleOption> {

		@Override
		public Particle m_6966_(BlockParticleOption particle, ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			BlockState block = particle.m_123642_();
			// States where m_60795_ is true, or of block f_50110_, give null instead of a
			// particle. Other states get a sprite chosen from the state and the option's position.
			return block.m_60795_() || block.m_60713_(Blocks.f_50110_) ? null :
					new SmashParticle(level, x, y, z, xSpeed, ySpeed, zSpeed, block).updateSprite(block, particle.getPos());
		}
	}
}
