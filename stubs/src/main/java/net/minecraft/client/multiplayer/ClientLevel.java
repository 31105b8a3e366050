// Stand-in for Minecraft 1.20.1: client-side level.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
	public ClientLevel() { super(true); }

	@Override
	public void m_7106_(ParticleOptions options, double x, double y, double z, double xd, double yd, double zd) {
		super.m_7106_(options, x, y, z, xd, yd, zd);
		// Minecraft sends this through the level renderer, which may drop the particle.
		Minecraft.m_91087_().f_91061_.createParticle(this, options, x, y, z, xd, yd, zd);
	}
}
