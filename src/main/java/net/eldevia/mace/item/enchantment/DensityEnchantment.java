/*
 * Defines an uncommon main-hand mace enchantment whose fall-based damage bonus grows with level.
 * Unless SNAPSHOT_MODE is on, it cannot be combined with DamageEnchantment subclasses or
 * BreachEnchantment.
 */
package net.eldevia.mace.item.enchantment;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.DamageEnchantment;
import net.minecraft.world.item.enchantment.Enchantment;
import net.eldevia.mace.Config;

public class DensityEnchantment extends Enchantment implements IUpdateEnchantment {

    public DensityEnchantment() {
        super(Rarity.UNCOMMON, ModEnchantments.CATEGORY_MACE, new EquipmentSlot[]{EquipmentSlot.MAINHAND});
    }

    @Override
    public int m_6586_() {
        return 5;
    }

    @Override
    public int m_6183_(int level) {
        // Level 1 gives 5 and each level adds 8, so level 5 gives 37; m_6175_ below stays 20 above
        // it.
        return 5 + (level - 1) * 8;
    }

    @Override
    public int m_6175_(int level) {
        return 25 + (level - 1) * 8;
    }

    @Override
    protected boolean m_5975_(Enchantment other) {
        if ((other instanceof DamageEnchantment || other instanceof BreachEnchantment) && !Config.COMMON.SNAPSHOT_MODE.get()) return false;
        return super.m_5975_(other);
    }

    @Override
    public float getFallBasedDamageBonus(int level, ItemStack weapon, Entity target) {
        // Level 4 yields 4 in snapshot mode and 2 otherwise.
        return level * (Config.COMMON.SNAPSHOT_MODE.get() ? 1 : 0.5F);
    }
}
