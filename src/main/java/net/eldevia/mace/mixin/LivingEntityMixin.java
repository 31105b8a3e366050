/*
 * Adds to LivingEntity a weapon-driven adjustment of the damage left after armor in actuallyHurt.
 * It also stores a per-entity smash flag, exposed through the LivingEntityAccess getter and
 * setter. The damage step first lets the original armor calculation run. It then combines the raw
 * and armored amounts according to an effectiveness value read from the attacker's m_21205_ stack.
 */
package net.eldevia.mace.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.eldevia.mace.access.LivingEntityAccess;
import net.eldevia.mace.util.EnchantmentHelper2;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;

/**
 * Lets weapon enchantments scale how much armor reduces incoming damage.
 * Also holds the smash flag of {@link LivingEntityAccess}.
 */
@Mixin(LivingEntity.class)
public abstract class LivingEntityMixin extends Entity implements LivingEntityAccess {

    /**
     * Starts false like any Java boolean field and changes only through maceport_setHasSmashed.
     */
    @Unique private boolean maceport$hasSmashed;

    /**
     * Present so the class compiles as an Entity subclass.
     */
    LivingEntityMixin(EntityType<?> entityType, Level level) {
        super(entityType, level);
    }

    @WrapOperation(
            method = "actuallyHurt(Lnet/minecraft/world/damagesource/DamageSource;F)V",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/world/entity/LivingEntity;getDamageAfterArmorAbsorb(Lnet/minecraft/world/damagesource/DamageSource;F)F",
                    ordinal = 0
            )
    )
    private float modifyArmorEffectiveness(LivingEntity instance, DamageSource damageSource, float amount, Operation<Float> original) {
        float after = original.call(instance, damageSource, amount);
        // Only a damage source whose m_7640_ is a LivingEntity yields a weapon. Otherwise weapon
        // stays null and the armored amount from original is returned as is.
        ItemStack weapon = damageSource.m_7640_() instanceof LivingEntity user ? user.m_21205_() : null;
        if (weapon != null) {
            float effectiveness = EnchantmentHelper2.getReducedArmorEffectiveness(weapon, this);
            // The bounded value then selects between amount, the damage before armor, and after,
            // the damage the original armor call returned.
            effectiveness = Mth.m_14036_(effectiveness, 0, 1);
            after = Mth.m_14179_(effectiveness, amount, after);
        }
        return after;
    }

    @Override
    public boolean maceport_hasSmashed() {
        return this.maceport$hasSmashed;
    }

    @Override
    public void maceport_setHasSmashed(boolean smashed) {
        this.maceport$hasSmashed = smashed;
    }
}
