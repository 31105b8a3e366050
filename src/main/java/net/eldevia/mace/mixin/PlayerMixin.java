/*
 * Adds mace state and hooks to Player. The attack hook lets a held IUpdateItem raise the damage of
 * each hit and act on a living target first. An explosion hit records the position and the cause,
 * marks the next fall as forgiven when the cause is a wind charge, and starts a 10-tick grace.
 * tick counts the grace down, tryResetCurrentImpulseContext clears the context only once the grace
 * reaches 0, and causeFallDamage uses up the context on the first fall. The maceport_ members hold
 * separate plain state behind getters and setters.
 */
package net.eldevia.mace.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import javax.annotation.Nullable;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.eldevia.mace.entity.IUpdateEntity;
import net.eldevia.mace.entity.PlayerAccess;
import net.eldevia.mace.entity.projectile.WindChargeEntity;
import net.eldevia.mace.event.GetMaceDamageEvent;
import net.eldevia.mace.item.IUpdateItem;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * The player's impulse context (where the last impulse hit it, by what, and whether the fall that
 * follows is forgiven), its plain access state, and the mace's hooks in the attack.
 */
@Mixin(Player.class)
public abstract class PlayerMixin extends LivingEntity implements PlayerAccess, net.eldevia.mace.access.PlayerAccess, IUpdateEntity {
    /** Ticks after a burst in which a move on the ground does not end the impulse yet. */
    @Unique private static final int mace_port$POST_IMPULSE_GRACE_TIME = 10;

    /**
     * Height reference for the last impulse hit. While it is null, the fall hook never cancels
     * damage.
     */
    @Unique @Nullable private Vec3 mace_port$currentImpulseImpactPos;
    @Unique @Nullable private Entity mace_port$currentExplosionCause;
    @Unique private boolean mace_port$ignoreFallDamageFromCurrentImpulse;
    @Unique private boolean mace_port$spawnExtraParticlesOnFall;
    /**
     * Counts down once per tick from 10 to 0, and blocks tryResetCurrentImpulseContext until it
     * reaches 0.
     */
    @Unique private int mace_port$currentImpulseContextResetGraceTime;
    @Unique @Nullable private Vec3 maceport$lastExplosionPos;
    @Unique private boolean maceport$fallImmune;
    @Unique private float maceport$lastCritModifier;

    PlayerMixin(EntityType<? extends LivingEntity> entityType, Level level) {
        super(entityType, level);
    }

    /** Adds the main-hand item's bonus, as GetMaceDamageEvent leaves it, and runs preHurtEnemy before the target is hurt. */
    @WrapOperation(method = "attack", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/entity/Entity;hurt(Lnet/minecraft/world/damagesource/DamageSource;F)Z"))
    private boolean mace_port$attackWithItemBonus(Entity target, DamageSource source, float amount, Operation<Boolean> original) {
        ItemStack stack = this.m_21205_();
        if (stack.m_41720_() instanceof IUpdateItem item) {
            // The event starts with the item's bonus for this hit and listeners may change it; the
            // value it holds after posting is what gets added. Example: base 6 with a bonus of 4
            // left unchanged hurts the target for 10.
            GetMaceDamageEvent event = new GetMaceDamageEvent(item.getAttackDamageBonus(target, amount, source), (Player) (Object) this, stack, target);
            MinecraftForge.EVENT_BUS.post(event);
            amount += event.getNewDamage();
            // preHurtEnemy runs only for living targets, and it runs before the wrapped hurt call,
            // so it sees the target before this hit lands.
            if (target instanceof LivingEntity living) {
                item.preHurtEnemy(stack, living, this);
            }
        }
        // An item that is not an IUpdateItem reaches here with the amount unchanged.
        return original.call(target, source, amount);
    }

    /** A landing at or above the impact point costs nothing while the impulse forgives the fall. */
    @Inject(method = "causeFallDamage", at = @At("HEAD"), cancellable = true)
    private void mace_port$ignoreImpulseFall(float distance, float multiplier, DamageSource source, CallbackInfoReturnable<Boolean> info) {
        Vec3 impactPos = this.mace_port$currentImpulseImpactPos;
        if (this.mace_port$ignoreFallDamageFromCurrentImpulse && impactPos != null) {
            // The context is cleared on the first fall whatever the height, so at most one landing
            // is forgiven per impulse.
            this.mace_port$resetCurrentImpulseContext();
            // Example: after a hit at height 64, landing at 70 costs nothing; landing at 60 takes
            // normal damage, and the context is already gone.
            if (this.m_20186_() >= impactPos.f_82480_) {
                info.setReturnValue(false);
            }
        }
    }

    @Inject(method = "tick", at = @At("HEAD"))
    private void mace_port$tickGraceTime(CallbackInfo info) {
        // The count stops at 0, the value tryResetCurrentImpulseContext waits for.
        if (this.mace_port$currentImpulseContextResetGraceTime > 0) {
            this.mace_port$currentImpulseContextResetGraceTime--;
        }
    }

    @Override
    public void mace_port$onExplosionHit(@Nullable Entity pCause) {
        // A new hit replaces any earlier context rather than merging with it.
        this.mace_port$currentImpulseImpactPos = this.m_20182_();
        this.mace_port$currentExplosionCause = pCause;
        // Any other cause, null included, clears the forgiveness but still records the position
        // and the cause.
        this.mace_port$ignoreFallDamageFromCurrentImpulse = pCause instanceof WindChargeEntity;
        // For the next 10 ticks tryResetCurrentImpulseContext does nothing, so the context
        // survives moves made right after the burst.
        this.mace_port$currentImpulseContextResetGraceTime = mace_port$POST_IMPULSE_GRACE_TIME;
    }

    @Override
    public boolean mace_port$isIgnoringFallDamageFromCurrentImpulse() {
        return this.mace_port$ignoreFallDamageFromCurrentImpulse;
    }

    @Override
    public void mace_port$setIgnoreFallDamageFromCurrentImpulse(boolean value) {
        this.mace_port$ignoreFallDamageFromCurrentImpulse = value;
    }

    @Override
    @Nullable
    public Vec3 mace_port$getCurrentImpulseImpactPos() {
        return this.mace_port$currentImpulseImpactPos;
    }

    @Override
    public void mace_port$setCurrentImpulseImpactPos(@Nullable Vec3 value) {
        this.mace_port$currentImpulseImpactPos = value;
    }

    @Override
    public boolean mace_port$shouldSpawnExtraParticlesOnFall() {
        return this.mace_port$spawnExtraParticlesOnFall;
    }

    @Override
    public void mace_port$setSpawnExtraParticlesOnFall(boolean value) {
        this.mace_port$spawnExtraParticlesOnFall = value;
    }

    @Override
    public void mace_port$tryResetCurrentImpulseContext() {
        // While grace remains the call does nothing, whereas resetCurrentImpulseContext clears the
        // context regardless.
        if (this.mace_port$currentImpulseContextResetGraceTime == 0) {
            this.mace_port$resetCurrentImpulseContext();
        }
    }

    @Override
    public void mace_port$resetCurrentImpulseContext() {
        this.mace_port$currentImpulseImpactPos = null;
        this.mace_port$currentExplosionCause = null;
        this.mace_port$ignoreFallDamageFromCurrentImpulse = false;
        // Zeroing the grace lets the next tryResetCurrentImpulseContext act at once, unless a new
        // hit restarts the count.
        this.mace_port$currentImpulseContextResetGraceTime = 0;
    }

    @Override
    @Nullable
    public Entity mace_port$getCurrentExplosionCause() {
        return this.mace_port$currentExplosionCause;
    }

    @Override
    @Nullable
    public Vec3 maceport_getLastExplosionPos() {
        return this.maceport$lastExplosionPos;
    }

    @Override
    public void maceport_setLastExplosionPos(@Nullable Vec3 position) {
        this.maceport$lastExplosionPos = position;
    }

    @Override
    public boolean maceport_isFallImmune() {
        return this.maceport$fallImmune;
    }

    @Override
    public void maceport_setFallImmune(boolean immune) {
        this.maceport$fallImmune = immune;
    }

    @Override
    public void maceport_setLastCritModifier(float modifier) {
        this.maceport$lastCritModifier = modifier;
    }
}
