/*
 * Adds two hooks to ServerPlayer's fall handling, both driven by state kept through PlayerAccess.
 * While fall damage is checked, a pending extra-particles flag makes the player emit a burst of
 * block particles sized by f_19789_; the flag is then cleared so it fires once. When a new falling
 * start position is recorded, a stored impulse impact position at or below that start sends the
 * FALL_AFTER_EXPLOSION trigger with the stored explosion cause.
 */
package net.eldevia.mace.mixin;

import com.mojang.authlib.GameProfile;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.eldevia.mace.advancement.ModCriteriaTriggers;
import net.eldevia.mace.entity.PlayerAccess;

import org.objectweb.asm.Opcodes;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ServerPlayer.class)
public abstract class ServerPlayerMixin extends Player {

    @Shadow @Nullable public Vec3 f_184125_;

    /**
     * Present so the class compiles as a subclass of Player.
     */
    ServerPlayerMixin(Level level, BlockPos blockPos, float yRot, GameProfile gameProfile) {
        super(level, blockPos, yRot, gameProfile);
    }

    @Shadow protected abstract ServerLevel m_284548_();

    @Inject(
            method = "doCheckFallDamage(DDDZ)V",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/server/level/ServerPlayer;checkSupportingBlock(ZLnet/minecraft/world/phys/Vec3;)V",
                    ordinal = 0,
                    shift = At.Shift.AFTER
            )
    )
    private void spawnExtraParticles(double x, double y, double z, boolean onGround, CallbackInfo info) {
        // The block state at m_216999_ is what the particle option carries.
        BlockPos blockpos = this.m_216999_();
        BlockState blockstate = this.m_9236_().m_8055_(blockpos);
        if (PlayerAccess.shouldSpawnExtraParticlesOnFall(this) && onGround && this.f_19789_ > 0.0f) {
            Vec3 particlePos = blockpos.m_252807_().m_82520_(0.0, 0.5, 0.0);
            // With f_19789_ at 2.5 this gives 125 particles; with the bounds 0 and 200 passed, 5.0
            // gives 200 rather than 250.
            int count = (int)Mth.m_14036_(50.0f * this.f_19789_, 0.0f, 200.0f);
            this.m_284548_().m_8767_(new BlockParticleOption(ParticleTypes.f_123794_, blockstate), particlePos.f_82479_, particlePos.f_82480_, particlePos.f_82481_, count, 0.3F, 0.3F, 0.3F, 0.15F);
            PlayerAccess.setSpawnExtraParticlesOnFall(this, false);
        }
    }

    @Inject(
            method = "trackStartFallingPosition",
            at = @At(
                    value = "FIELD",
                    target = "Lnet/minecraft/server/level/ServerPlayer;startingToFallPosition:Lnet/minecraft/world/phys/Vec3;",
                    ordinal = 0,
                    opcode = Opcodes.PUTFIELD,
                    shift = At.Shift.AFTER
            )
    )
    private void trackStartFallingPosition(CallbackInfo info) {
        Vec3 impactPos = PlayerAccess.getCurrentImpulseImpactPos(this);
        // Runs after the first write to startingToFallPosition, and an impact higher than
        // f_184125_ does not fire the trigger. The cast through Object lets this mixin, declared
        // as a Player subclass, pass itself as a ServerPlayer.
        if (impactPos != null && impactPos.f_82480_ <= this.f_184125_.f_82480_)
            ModCriteriaTriggers.FALL_AFTER_EXPLOSION.trigger((ServerPlayer)(Object)this, impactPos, PlayerAccess.getCurrentExplosionCause(this));
    }
}
