/*
 * An invisible emitter that periodically scatters three GUST particles around its position and
 * removes itself once its counter reaches the lifetime. The nested Provider stores scale, lifetime
 * and interval once, so every emitter it creates uses the same values.
 */
package net.eldevia.mace.particle.render;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.NoRenderParticle;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.core.particles.SimpleParticleType;
import net.eldevia.mace.particle.ModParticles;

public class GustSeedParticle extends NoRenderParticle {
    private final double scale;
    private final int tickDelayInBetween;

    GustSeedParticle(ClientLevel level, double x, double y, double z, double scale, int lifetime, int interval) {
        super(level, x, y, z, 0.0, 0.0, 0.0);
        this.scale = scale;
        this.f_107225_ = lifetime;
        this.tickDelayInBetween = interval;
    }

    public void m_5989_() {
        // With interval 2 this passes at counter 0, 3, 6 and so on, and interval 0 fires on every
        // call.
        if (this.f_107224_ % (this.tickDelayInBetween + 1) == 0) {
            for (int i = 0; i < 3; i++) {
                // Each axis offset is the difference of two random draws times scale, which keeps
                // the scatter symmetric around the emitter.
                double x = this.f_107212_ + (this.f_107223_.m_188500_() - this.f_107223_.m_188500_()) * this.scale;
                double y = this.f_107213_ + (this.f_107223_.m_188500_() - this.f_107223_.m_188500_()) * this.scale;
                double z = this.f_107214_ + (this.f_107223_.m_188500_() - this.f_107223_.m_188500_()) * this.scale;
                // Passes the elapsed fraction counter / lifetime as the first speed value, cast to
                // float to avoid integer division.
                this.f_107208_.m_7106_(ModParticles.GUST.get(), x, y, z, (float)this.f_107224_ / this.f_107225_, 0.0, 0.0);
            }
        }

        // Compares before incrementing, so with lifetime 6 the burst check still runs at counter
        // 6, and m_107274_ follows.
        if (this.f_107224_++ == this.f_107225_) {
            this.m_107274_();
        }
    }

    public static class Provider implements ParticleProvider<SimpleParticleType> {
        private final double scale;
        private final int lifetime;
        private final int tickDelayInBetween;

        public Provider(double scale, int lifetime, int interval) {
            this.scale = scale;
            this.lifetime = lifetime;
            this.tickDelayInBetween = interval;
        }

        @Override
        public Particle m_6966_(SimpleParticleType type, ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
            return new GustSeedParticle(level, x, y, z, this.scale, this.lifetime, this.tickDelayInBetween);
        }
    }
}
