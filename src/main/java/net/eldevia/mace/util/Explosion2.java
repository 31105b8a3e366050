/*
 * Runs an explosion that pushes entities by the calculator's knockback multiplier and either
 * leaves blocks alone or triggers them. explode builds it with KEEP, sets triggering, then calls
 * m_46061_, which casts rays to collect reached blocks and pushes, damages and notifies entities,
 * recording each pushed player's push in hitPlayers. A client then finishes with m_46075_. A
 * server finishes without particles and sends each nearby player a CustomExplosionMessage carrying
 * the block list and that player's own push.
 */
package net.eldevia.mace.util;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.ExplosionDamageCalculator;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.eldevia.mace.block.IUpdateBlock;
import net.eldevia.mace.entity.IUpdateEntity;
import net.eldevia.mace.network.CustomExplosionMessage;
import net.eldevia.mace.network.Messages;

/**
 * The newer explosion: entities are pushed by the calculator's knockback multiplier and told of
 * the hit, and a TRIGGER explosion triggers the blocks it reaches instead of destroying them.
 * The server sends the result to nearby clients, which replay it.
 */
public class Explosion2 extends Explosion {
    /**
     * TRIGGER sets triggerBlocks; NONE leaves blocks untouched.
     */
    public enum ExplosionInteraction { NONE, TRIGGER }

    private final Level level;
    @Nullable private final Entity source;
    @Nullable private final DamageSource damageSource;
    private final ExplosionDamageCalculator damageCalculator;
    private final double x;
    private final double y;
    private final double z;
    private final float radius;
    private final Explosion.BlockInteraction blockInteraction;
    private final ParticleOptions smallExplosionParticles;
    private final ParticleOptions largeExplosionParticles;
    private final SoundEvent explosionSound;
    /**
     * Filled by m_46061_. A player who is not in the map gets null as its push in the sent
     * message.
     */
    private final Map<Player, Vec3> hitPlayers = new HashMap<>();
    private boolean triggerBlocks;

    public Explosion2(Level pLevel, @Nullable Entity pSource, @Nullable DamageSource pDamageSource, @Nullable ExplosionDamageCalculator pCalculator, double pX, double pY, double pZ, float pRadius, Explosion.BlockInteraction pInteraction, ParticleOptions pSmallParticle, ParticleOptions pLargeParticle, SoundEvent pSound) {
        super(pLevel, pSource, pDamageSource, pCalculator, pX, pY, pZ, pRadius, false, pInteraction);
        this.level = pLevel;
        this.source = pSource;
        this.damageSource = pDamageSource;
        // A null calculator is replaced here, so damageCalculator is never null below.
        this.damageCalculator = pCalculator != null ? pCalculator : new ExplosionDamageCalculator();
        this.x = pX;
        this.y = pY;
        this.z = pZ;
        this.radius = pRadius;
        this.blockInteraction = pInteraction;
        this.smallExplosionParticles = pSmallParticle;
        this.largeExplosionParticles = pLargeParticle;
        this.explosionSound = pSound;
    }

    /** The client's copy of an explosion the server has already worked out. */
    public Explosion2(Level pLevel, @Nullable Entity pSource, double pX, double pY, double pZ, float pRadius, List<BlockPos> pPositions, Explosion.BlockInteraction pInteraction, ParticleOptions pSmallParticle, ParticleOptions pLargeParticle, SoundEvent pSound) {
        this(pLevel, pSource, null, null, pX, pY, pZ, pRadius, pInteraction, pSmallParticle, pLargeParticle, pSound);
        // This constructor casts no rays; the block list is exactly the one passed in.
        this.m_46081_().addAll(pPositions);
    }

    public static Explosion2 explode(Level pLevel, @Nullable Entity pSource, @Nullable DamageSource pDamageSource, @Nullable ExplosionDamageCalculator pCalculator, double pX, double pY, double pZ, float pRadius, boolean pFire, ExplosionInteraction pInteraction, boolean pSpawnParticles, ParticleOptions pSmallParticle, ParticleOptions pLargeParticle, SoundEvent pSound) {
        // The interaction is always KEEP here, so for explosions made by explode,
        // interactsWithBlocks is true exactly when pInteraction is TRIGGER.
        Explosion2 explosion = new Explosion2(pLevel, pSource, pDamageSource, pCalculator, pX, pY, pZ, pRadius, Explosion.BlockInteraction.KEEP, pSmallParticle, pLargeParticle, pSound);
        explosion.setTriggerBlocks(pInteraction == ExplosionInteraction.TRIGGER);
        explosion.m_46061_();
        if (!(pLevel instanceof ServerLevel serverLevel)) {
            explosion.m_46075_(pSpawnParticles);
            return explosion;
        }

        // The server shows nothing itself; each player within 64 blocks is sent the burst.
        explosion.m_46075_(false);
        // A non-triggering explosion sends an empty block list, so the message carries no blocks.
        if (!explosion.interactsWithBlocks()) {
            explosion.m_46081_().clear();
        }
        for (ServerPlayer player : serverLevel.m_6907_()) {
            if (player.m_20238_(new Vec3(pX, pY, pZ)) < 4096.0) {
                Messages.sendToPlayer(new CustomExplosionMessage(pX, pY, pZ, pRadius, explosion.m_46081_(), explosion.hitPlayers.get(player), explosion.blockInteraction, pSmallParticle, pLargeParticle, pSound, explosion.triggerBlocks), player);
            }
        }
        return explosion;
    }

    /** Finds the blocks the rays reach and pushes the entities in range. */
    @Override
    public void m_46061_() {
        Set<BlockPos> reached = new HashSet<>();
        // Only the shell of the 16x16x16 grid casts rays: 16^3 - 14^3 = 1352 of them. Index 0 maps
        // to -1 and 15 to 1, so (0, 15, 7) gives (-1, 1, -0.067) before normalising.
        for (int i = 0; i < 16; ++i) {
            for (int j = 0; j < 16; ++j) {
                for (int k = 0; k < 16; ++k) {
                    if (i == 0 || i == 15 || j == 0 || j == 15 || k == 0 || k == 15) {
                        castRay(new Vec3(i / 15.0 * 2.0 - 1.0, j / 15.0 * 2.0 - 1.0, k / 15.0 * 2.0 - 1.0).m_82541_(), reached);
                    }
                }
            }
        }
        // The set merges blocks that several rays reach, so each is added once.
        this.m_46081_().addAll(reached);

        float diameter = this.radius * 2.0F;
        Vec3 centre = new Vec3(this.x, this.y, this.z);
        AABB area = new AABB(centre, centre).m_82400_(diameter + 1.0);
        for (Entity entity : this.level.m_6249_(this.source, area, e -> true)) {
            // Distance is scaled by the diameter. With radius 3 (diameter 6), an entity 3 blocks
            // out gets 0.5, and anything past 6 is skipped.
            double distance = Math.sqrt(entity.m_20238_(centre)) / diameter;
            if (entity.m_6128_() || distance > 1.0) {
                continue;
            }
            Vec3 offset = new Vec3(entity.m_20185_() - this.x, entity.m_20188_() - this.y, entity.m_20189_() - this.z);
            // A zero offset has no direction to normalise, so that entity is skipped.
            if (offset.m_82553_() == 0.0) {
                continue;
            }
            // Example: a scaled distance of 0.5 and a factor of 1.0 from Explosion.m_46064_ give
            // an impact of 0.5.
            double impact = (1.0 - distance) * Explosion.m_46064_(centre, entity);
            if (this.damageSource != null && this.damageCalculator instanceof SimpleExplosionDamageCalculator simple && simple.shouldDamageEntity(this, entity)) {
                // Damage needs a damage source and a SimpleExplosionDamageCalculator that allows
                // it; any other calculator deals none. With impact 0.5 and diameter 6: (0.25 +
                // 0.5) / 2 * 7 * 6 + 1 = 16.75.
                entity.m_6469_(this.damageSource, (float) ((impact * impact + impact) / 2.0 * 7.0 * diameter + 1.0));
            }
            float multiplier = this.damageCalculator instanceof SimpleExplosionDamageCalculator simple ? simple.getKnockbackMultiplier(entity) : 1.0F;
            // The push points from the centre to the entity, with length impact times multiplier
            // (0.5 * 2.0 = 1.0). It is added to the current motion rather than replacing it.
            Vec3 push = offset.m_82541_().m_82490_(impact * multiplier);
            entity.m_20256_(entity.m_20184_().m_82549_(push));
            if (entity instanceof Player player && !player.m_5833_() && !(player.m_7500_() && player.m_150110_().f_35935_)) {
                this.hitPlayers.put(player, push);
            }
            // Every pushed entity is notified, not only players, with the possibly null source as
            // the cause.
            IUpdateEntity.onExplosionHit(entity, this.source);
        }
    }

    /** Walks one ray out from the centre: each block it reaches gets the hit, and its resistance uses up the ray's strength. */
    private void castRay(Vec3 direction, Set<BlockPos> reached) {
        Vec3 pos = new Vec3(this.x, this.y, this.z);
        // Strength starts at 0.7 to 1.3 times the radius and loses 0.225 per 0.3-block step.
        // Example: a strength of 1.2 through blocks with no resistance lasts 6 steps (1.2, 0.975,
        // 0.75, 0.525, 0.3, 0.075) and reaches 1.5 blocks out.
        for (float strength = this.radius * (0.7F + this.level.f_46441_.m_188501_() * 0.6F); strength > 0.0F; strength -= 0.22500001F) {
            BlockPos blockPos = BlockPos.m_274446_(pos);
            // A ray stops at its first position outside the level's height bounds.
            if (blockPos.m_123342_() < this.level.m_141937_() || blockPos.m_123342_() >= this.level.m_151558_()) {
                return;
            }
            BlockState state = this.level.m_8055_(blockPos);
            // The block is tested before its resistance is taken, so the block that stops a ray
            // can itself be reached.
            if (this.damageCalculator.m_6714_(this, this.level, blockPos, state, strength)) {
                reached.add(blockPos);
            }
            var resistance = this.damageCalculator.m_6617_(this, this.level, blockPos, state, this.level.m_6425_(blockPos));
            if (resistance.isPresent()) {
                // Example: a resistance of 6 removes (6 + 0.3) * 0.3 = 1.89 on top of the step
                // cost.
                strength -= (resistance.get() + 0.3F) * 0.3F;
            }
            pos = pos.m_82549_(direction.m_82490_(0.3));
        }
    }

    /** Plays the sound (client), spawns the particle and hands each reached block its hit. */
    @Override
    public void m_46075_(boolean pSpawnParticles) {
        if (this.level.f_46443_) {
            // Example pitch: draws of 0.8 and 0.3 give (1 + 0.5 * 0.2) * 0.7 = 0.77.
            this.level.m_7785_(this.x, this.y, this.z, this.explosionSound, SoundSource.BLOCKS, 4.0F, (1.0F + (this.level.f_46441_.m_188501_() - this.level.f_46441_.m_188501_()) * 0.2F) * 0.7F, false);
        }
        if (pSpawnParticles) {
            // The large particle needs both a radius of at least 2 and block interaction, so a
            // radius-3 explosion that does not trigger uses the small one.
            ParticleOptions particle = this.radius >= 2.0F && this.interactsWithBlocks() ? this.largeExplosionParticles : this.smallExplosionParticles;
            this.level.m_7106_(particle, this.x, this.y, this.z, 1.0, 0.0, 0.0);
        }
        if (this.interactsWithBlocks()) {
            // This runs on both sides whenever blocks interact; the drop callback passes each
            // stack and position to Block.m_49840_ on this level.
            for (BlockPos pos : this.m_46081_()) {
                IUpdateBlock.onExplosionHit(this.level.m_8055_(pos), this.level, pos, this, (stack, at) -> Block.m_49840_(this.level, at, stack));
            }
        }
    }

    private boolean interactsWithBlocks() {
        return this.triggerBlocks || this.blockInteraction != Explosion.BlockInteraction.KEEP;
    }

    /** Only the server triggers blocks; a client replay leaves them to the server's update. */
    public boolean canTriggerBlocks() {
        return this.triggerBlocks && !this.level.f_46443_;
    }

    public boolean triggerBlocks() {
        return this.triggerBlocks;
    }

    public void setTriggerBlocks(boolean pTriggerBlocks) {
        this.triggerBlocks = pTriggerBlocks;
    }

    public Explosion.BlockInteraction getBlockInteraction() {
        return this.blockInteraction;
    }

    public float radius() {
        return this.radius;
    }
}
