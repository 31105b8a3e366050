/*
 * Defines a rare main-hand mace enchantment that reports a negative armor-effectiveness amount
 * growing with level. Unless SNAPSHOT_MODE is on, it refuses to combine with DamageEnchantment
 * subclasses or DensityEnchantment.
 */
package net.eldevia.mace.item.enchantment;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.DamageEnchantment;
import net.minecraft.world.item.enchantment.Enchantment;
import net.eldevia.mace.Config;

public class BreachEnchantment extends Enchantment implements IUpdateEnchantment {

    public BreachEnchantment() {
        super(Rarity.RARE, ModEnchantments.CATEGORY_MACE, new EquipmentSlot[]{EquipmentSlot.MAINHAND});
    }

    @Override
    public int m_6586_() {
        return 4;
    }

    @Override
    public int m_6183_(int level) {
        // Level 1 gives 15 and each further level adds 9, so level 4 gives 42; m_6175_ below
        // always stays 50 above this.
        return 15 + (level - 1) * 9;
    }

    @Override
    public int m_6175_(int level) {
        return 65 + (level - 1) * 9;
    }

    @Override
    protected boolean m_5975_(Enchantment other) {
        if ((other instanceof DamageEnchantment || other instanceof DensityEnchantment) && !Config.COMMON.SNAPSHOT_MODE.get()) return false;
        return super.m_5975_(other);
    }

    @Override
    public float getReduceArmorEffectivenessAmount(int level, ItemStack weapon, Entity target) {
        // Grows by 0.15 per level, so level 4 returns -0.6.
        return -0.15F * level;
    }
}
