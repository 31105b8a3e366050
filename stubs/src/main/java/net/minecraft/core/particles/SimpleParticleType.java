// Stand-in for Minecraft 1.20.1: plain particle type.
package net.minecraft.core.particles;

import com.mojang.serialization.Codec;
import net.minecraft.network.FriendlyByteBuf;

public class SimpleParticleType extends ParticleType<SimpleParticleType> implements ParticleOptions {
	public SimpleParticleType(boolean overrideLimiter) { super(overrideLimiter, (type, buf) -> (SimpleParticleType) type); }
	public SimpleParticleType m_6012_() { return this; }
	/**
	 * Empty marker codec, unlike the game's unit codec.
	 */
	public Codec<SimpleParticleType> m_7652_() { return new Codec<>() { }; }
	public void m_7711_(FriendlyByteBuf buf) { }
}
