package net.eldevia.mace;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.phys.Vec3;

/** Proxy for client particles. */
public class CommonProxy {
    /** Client particles on Mace smash attack. */
    public void spawnSmashAttackParticles(BlockPos pos, int amount) {
    }
    /** Client particles on explosion */
    public void clientExplode(double x, double y, double z, float radius,
                              List<BlockPos> toBlow, Explosion.BlockInteraction interaction,
                              ParticleOptions smallParticle, ParticleOptions largeParticle,
                              SoundEvent sound, boolean triggerBlocks, Vec3 knockback) {
    }
}
