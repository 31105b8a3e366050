/*
 * Changes AbstractHurtingProjectile's tick so that WindChargeEntity instances skip its first
 * setDeltaMovement call. Every other projectile runs that call unchanged.
 */
package net.eldevia.mace.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import net.minecraft.world.entity.projectile.AbstractHurtingProjectile;
import net.minecraft.world.phys.Vec3;
import net.eldevia.mace.entity.projectile.WindChargeEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(AbstractHurtingProjectile.class)
public class AbstractHurtingProjectileMixin {

    @WrapOperation(
            method = "tick()V",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/world/entity/projectile/AbstractHurtingProjectile;setDeltaMovement(Lnet/minecraft/world/phys/Vec3;)V",
                    ordinal = 0
            )
    )
    private void cancelAcceleration(
            AbstractHurtingProjectile instance,
            Vec3 deltaMovement,
            Operation<Void> original
    ) {
        // Not calling original drops the write entirely, so a wind charge's motion is not replaced
        // by the value tick computed at that point.
        if (!(instance instanceof WindChargeEntity))
            original.call(instance, deltaMovement);
    }

}
