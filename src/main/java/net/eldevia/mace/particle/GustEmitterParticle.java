/*
 * Client-only emitter, with no rendering of its own, that scatters GUST particles around its
 * position each time m_5989_ runs, stopping after a fixed count. The provider's boolean sets
 * spawns, spread and lifetime: small gives 2, 1.5 and 4, large gives 4, 4.0 and 6.
 */
package net.eldevia.mace.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.NoRenderParticle;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class GustEmitterParticle extends NoRenderParticle {

	private int life;
	private final int spawns;
	private final float size;
	private final int lifetime;

	GustEmitterParticle(ClientLevel level, double posX, double posY, double posZ, boolean small) {
		super(level, posX, posY, posZ, 0.0D, 0.0D, 0.0D);
		spawns = small ? 2 : 4;
		size = small ? 1.5F : 4.0F;
		lifetime = small ? 4 : 6;
	}

	@Override
	public void m_5989_() {
		for (int i = 0; i < spawns; ++i) {
			// Subtracting two draws from one source centres the offset on the stored position.
			double x = f_107212_ + (f_107223_.m_188500_() - f_107223_.m_188500_()) * size;
			double y = f_107213_ + (f_107223_.m_188500_() - f_107223_.m_188500_()) * size;
			double z = f_107214_ + (f_107223_.m_188500_() - f_107223_.m_188500_()) * size;

			// The float cast avoids integer division, so a large emitter passes 0, 1/6 up to 5/6
			// as the first speed argument.
			f_107208_.m_7106_(ModParticles.GUST.get(), x, y, z, (float) life / lifetime, 0.0D, 0.0D);
		}

		life++;
		// For a small emitter this holds on the fourth call, after 8 particles in total.
		if (life >= lifetime) {
			m_107274_();
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static class SmallProvider implements ParticleProvider<SimpleParticleType> {

		@Override
		public Particle m_6966_(SimpleParticleType particle, ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new GustEmitterParticle(level, x, y, z, true);
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static class LargeProvider implements ParticleProvider<SimpleParticleType> {

		@Override
		public Particle m_6966_(SimpleParticleType particle, ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new GustEmitterParticle(level, x, y, z, false);
		}
	}
}
