// Stand-in for Minecraft 1.20.1: vanilla particle types.
package net.minecraft.core.particles;

import com.mojang.serialization.Codec;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

/**
 * Only five types; Minecraft registers many more.
 */
public class ParticleTypes {
	public static final ParticleType<BlockParticleOption> f_123794_ = register("block", new ParticleType<BlockParticleOption>(false, BlockParticleOption.f_123624_) {
		public Codec<BlockParticleOption> m_7652_() { return BlockParticleOption.m_123634_(this); }
	});
	public static final SimpleParticleType f_123795_ = register("bubble", new SimpleParticleType(false));
	public static final SimpleParticleType f_123762_ = register("smoke", new SimpleParticleType(false));
	public static final SimpleParticleType f_123812_ = register("explosion_emitter", new SimpleParticleType(true));
	public static final SimpleParticleType f_123813_ = register("explosion", new SimpleParticleType(true));
	private static <T extends ParticleType<?>> T register(String name, T type) { return Registry.m_122965_(BuiltInRegistries.f_257034_, new ResourceLocation(name), type); }
}
