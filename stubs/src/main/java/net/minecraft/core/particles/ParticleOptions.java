// Stand-in for Minecraft 1.20.1: particle parameters.
package net.minecraft.core.particles;

import net.minecraft.network.FriendlyByteBuf;

/**
 * Lacks the string form that Minecraft's options also give.
 */
public interface ParticleOptions {
	ParticleType<?> m_6012_();
	void m_7711_(FriendlyByteBuf buf);

	interface Deserializer<T extends ParticleOptions> {
		T m_6507_(ParticleType<T> type, FriendlyByteBuf buf);
	}
}
