/*
 * Declares the mod's particle types under the "mace_port" namespace in a Forge deferred register,
 * which builds each type from its supplier only once the register is hooked to the mod event bus.
 * Three plain types carry no extra data, and two block-based types carry a BlockParticleOption.
 */
package net.eldevia.mace.particle;

import com.mojang.serialization.Codec;

import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModParticles {
    /**
     * Must stay above the fields below, because static initializers run in textual order and every
     * field initializer calls register on it.
     */
    public static final DeferredRegister<ParticleType<?>> PARTICLE_TYPES = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "mace_port");

    public static final RegistryObject<SimpleParticleType> GUST = PARTICLE_TYPES.register("gust", () -> new SimpleParticleType(true));
    public static final RegistryObject<SimpleParticleType> GUST_EMITTER_SMALL = PARTICLE_TYPES.register("gust_emitter_small", () -> new SimpleParticleType(true));
    public static final RegistryObject<SimpleParticleType> GUST_EMITTER_LARGE = PARTICLE_TYPES.register("gust_emitter_large", () -> new SimpleParticleType(true));

    /**
     * The anonymous subclass overrides m_7652_ to return BlockParticleOption.m_123634_(this), so
     * the codec is bound to this exact type instance, and SMASH repeats the same body for its own
     * instance.
     */
    public static final RegistryObject<ParticleType<BlockParticleOption>> DUST_PILLAR = PARTICLE_TYPES.register("dust_pillar",
            () -> new ParticleType<BlockParticleOption>(false, BlockParticleOption.f_123624_) {
                @SuppressWarnings("deprecation")
                public Codec<BlockParticleOption> m_7652_() {
                    return BlockParticleOption.m_123634_(this);
                }
            });

    public static final RegistryObject<ParticleType<BlockParticleOption>> SMASH = PARTICLE_TYPES.register("smash",
            () -> new ParticleType<BlockParticleOption>(false, BlockParticleOption.f_123624_) {
                @SuppressWarnings("deprecation")
                public Codec<BlockParticleOption> m_7652_() {
                    return BlockParticleOption.m_123634_(this);
                }
            });
}
