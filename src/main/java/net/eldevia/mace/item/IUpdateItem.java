/*
 * Two optional item hooks that do nothing by default: one receives the stack, target and attacker,
 * and the other returns extra damage, which is zero unless overridden.
 */
package net.eldevia.mace.item;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public interface IUpdateItem {

    default void preHurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {
    }

    default float getAttackDamageBonus(Entity target, float baseDamage, DamageSource source) {
        return 0.0F;
    }
}
