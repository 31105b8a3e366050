/*
 * Replaces the default explosion rules with fixed values given at construction. Explosion2 reads
 * them in four places: m_6714_ decides whether each block a ray reaches is collected, and m_6617_
 * supplies the resistance that drains the ray. shouldDamageEntity and getKnockbackMultiplier are
 * consulted only when Explosion2's calculator is this class.
 */
package net.eldevia.mace.util;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderSet;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.ExplosionDamageCalculator;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;

/**
 * A calculator set by plain values: whether blocks explode and entities take damage, how hard
 * entities are pushed, and which blocks stand any explosion.
 */
public class SimpleExplosionDamageCalculator extends ExplosionDamageCalculator {
    private final boolean explodesBlocks;
    private final boolean damagesEntities;
    private final Optional<Float> knockbackMultiplier;
    private final Optional<HolderSet<Block>> immuneBlocks;

    public SimpleExplosionDamageCalculator(boolean explodesBlocks, boolean damagesEntities, Optional<Float> knockbackMultiplier, Optional<HolderSet<Block>> immuneBlocks) {
        this.explodesBlocks = explodesBlocks;
        this.damagesEntities = damagesEntities;
        this.knockbackMultiplier = knockbackMultiplier;
        this.immuneBlocks = immuneBlocks;
    }

    @Override
    public Optional<Float> m_6617_(Explosion explosion, BlockGetter level, BlockPos pos, BlockState state, FluidState fluid) {
        // Immune blocks get a resistance no explosion passes.
        if (this.immuneBlocks.isPresent() && this.immuneBlocks.get().m_203333_(state.m_60734_().m_204297_())) {
            // In Explosion2's ray this drains (3600000 + 0.3) * 0.3, about 1.08 million, which is
            // far more strength than a ray of ordinary radius starts with.
            return Optional.of(3600000.0F);
        }
        return super.m_6617_(explosion, level, pos, state, fluid);
    }

    @Override
    public boolean m_6714_(Explosion explosion, BlockGetter level, BlockPos pos, BlockState state, float power) {
        // Position, state and power are ignored, so with explodesBlocks true the immune block a
        // ray stops at is collected as well.
        return this.explodesBlocks;
    }

    public boolean shouldDamageEntity(Explosion explosion, Entity entity) {
        return this.damagesEntities;
    }

    public float getKnockbackMultiplier(Entity entity) {
        // An empty multiplier pushes at 1.0.
        return this.knockbackMultiplier.orElse(1.0F);
    }
}
