/*
 * Builds block-textured particles from a BlockParticleOption. A static helper makes a
 * TerrainParticle from the option's block state, and the provider then randomizes its motion and
 * sets its lifetime.
 */
package net.eldevia.mace.particle.render;

import javax.annotation.Nullable;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.TerrainParticle;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class DustPillarParticle implements ParticleProvider<BlockParticleOption> {
    @Nullable
    static TerrainParticle createTerrainParticle(
            BlockParticleOption type, ClientLevel clientLevel, double x, double y, double z, double xd, double yd, double zd
    ) {
        BlockState blockstate = type.m_123642_();
        // Yields null, and so no particle, when the state passes m_60795_ or is Blocks.f_50110_;
        // otherwise updateSprite is applied with the state and the option's position.
        return !blockstate.m_60795_() && !blockstate.m_60713_(Blocks.f_50110_)
                ? (TerrainParticle) new TerrainParticle(clientLevel, x, y, z, xd, yd, zd, blockstate).updateSprite(blockstate, type.getPos())
                : null;
    }

    @Nullable
    @Override
    public Particle m_6966_(BlockParticleOption type, ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
        Particle particle = createTerrainParticle(type, level, x, y, z, xd, yd, zd);
        if (particle != null) {
            // Only the vertical component keeps the requested yd, plus a random term halved, while
            // both horizontal ones are random terms divided by 30; a null particle skips this step
            // and is returned as is.
            particle.m_172260_(level.f_46441_.m_188583_() / 30.0, yd + level.f_46441_.m_188583_() / 2.0, level.f_46441_.m_188583_() / 30.0);
            particle.m_107257_(level.f_46441_.m_188503_(20) + 20);
        }
        return particle;
    }
}
