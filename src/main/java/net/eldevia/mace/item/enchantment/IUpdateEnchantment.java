/*
 * Declares two per-hit weapon hooks that return 0 by default, so an implementer overrides only the
 * one it affects, as Breach and Density each do.
 */
package net.eldevia.mace.item.enchantment;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public interface IUpdateEnchantment {

    default float getFallBasedDamageBonus(int level, ItemStack weapon, Entity target) {
        return 0;
    }

    default float getReduceArmorEffectivenessAmount(int level, ItemStack weapon, Entity target) {
        return 0;
    }
}
