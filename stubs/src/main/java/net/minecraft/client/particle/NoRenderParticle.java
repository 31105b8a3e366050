// Stand-in for Minecraft 1.20.1: invisible particle.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;

public class NoRenderParticle extends Particle {
	protected NoRenderParticle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd) { super(level, x, y, z, xd, yd, zd); }
	@Override public ParticleRenderType m_7556_() { return ParticleRenderType.f_107434_; }
}
