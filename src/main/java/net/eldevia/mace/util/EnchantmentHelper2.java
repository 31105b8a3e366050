/*
 * Folds values from an item's enchantments into one float. Each helper visits every enchantment on
 * the stack and adds what the IUpdateEnchantment ones report for their level and the given entity.
 */
package net.eldevia.mace.util;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.eldevia.mace.item.enchantment.IUpdateEnchantment;

import org.apache.commons.lang3.mutable.MutableFloat;

public class EnchantmentHelper2 {
    /**
     * 获得附魔带来的额外伤害
     * @param item 附魔物品
     * @param entity 接触的实体
     * @return 附魔带来的额外伤害
     */
    public static float getFallBasedDamageBonus(ItemStack item, Entity entity) {
        // MutableFloat lets the lambda accumulate, because it cannot reassign a captured local.
        // With no matching enchantments the result is 0.
        MutableFloat value = new MutableFloat();
        EnchantmentHelper.m_44850_((enchantment, level) -> {
            if (enchantment instanceof IUpdateEnchantment damageEnchantment) {
                value.add(damageEnchantment.getFallBasedDamageBonus(level, item, entity));
            }
        }, item);
        return value.floatValue();
    }

    /**
     * 获得附魔带来的额外护甲失效
     * @param item 附魔物品
     * @param entity 接触的实体
     * @return 附魔带来的额外护甲失效
     */
    public static float getReducedArmorEffectiveness(ItemStack item, Entity entity) {
        // Starts from 1 rather than 0, so the amounts act as offsets from 1: two enchantments
        // returning -0.2 and -0.3 give 0.5.
        MutableFloat value = new MutableFloat(1f);
        EnchantmentHelper.m_44850_((enchantment, level) -> {
            if (enchantment instanceof IUpdateEnchantment damageEnchantment) {
                value.add(damageEnchantment.getReduceArmorEffectivenessAmount(level, item, entity));
            }
        }, item);
        return value.floatValue();
    }
}
