package net.eldevia.mace.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * One puff of a wind burst; it stays in place and plays through its sprites over its life. Its
 * emitter passes how far through its own life it is as the x speed, and later puffs are smaller.
 */
@OnlyIn(Dist.CLIENT)
public class GustParticle extends TextureSheetParticle {
	private final SpriteSet sprites;

	GustParticle(ClientLevel level, double x, double y, double z, double fraction, SpriteSet sprites) {
		super(level, x, y, z);
		this.sprites = sprites;
		f_107225_ = 12 + f_107223_.m_188503_(4);
		f_107663_ = 1.0F - 0.5F * (float) fraction;
		m_108339_(sprites);
	}

	@Override
	public void m_5989_() {
		super.m_5989_();
		m_108339_(sprites);
	}

	@Override
	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107431_;
	}

	@OnlyIn(Dist.CLIENT)
	public static class Provider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet sprites;

		public Provider(SpriteSet sprites) {
			this.sprites = sprites;
		}

		@Override
		public Particle m_6966_(SimpleParticleType type, ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new GustParticle(level, x, y, z, xSpeed, sprites);
		}
	}
}
