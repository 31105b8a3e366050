// Stand-in for Minecraft 1.20.1: base client particle.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.util.RandomSource;

public abstract class Particle {
	protected final ClientLevel f_107208_;
	protected double f_107212_, f_107213_, f_107214_;
	protected double f_107215_, f_107216_, f_107217_;
	protected boolean f_107220_;
	protected final RandomSource f_107223_ = RandomSource.m_216327_();
	protected int f_107224_, f_107225_ = 20;

	protected Particle(ClientLevel level, double x, double y, double z) { f_107208_ = level; f_107212_ = x; f_107213_ = y; f_107214_ = z; }
	/**
	 * Velocity is kept as given, without Minecraft's random spread.
	 */
	public Particle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd) { this(level, x, y, z); m_172260_(xd, yd, zd); }

	/**
	 * Moves by velocity only, with none of Minecraft's gravity, collision or friction.
	 */
	public void m_5989_() {
		if (f_107224_++ >= f_107225_) m_107274_();
		else { f_107212_ += f_107215_; f_107213_ += f_107216_; f_107214_ += f_107217_; }
	}

	public void m_107274_() { f_107220_ = true; }
	public boolean m_107276_() { return !f_107220_; }
	public void m_172260_(double xd, double yd, double zd) { f_107215_ = xd; f_107216_ = yd; f_107217_ = zd; }
	public void m_107257_(int lifetime) { f_107225_ = lifetime; }
	public abstract ParticleRenderType m_7556_();
}
