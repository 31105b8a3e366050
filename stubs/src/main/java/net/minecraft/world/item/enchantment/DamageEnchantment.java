// Stand-in for Minecraft 1.20.1: Sharpness, Smite and Bane of Arthropods.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.EquipmentSlot;

public class DamageEnchantment extends Enchantment {
	/**
	 * The type argument is ignored here, unlike Minecraft.
	 */
	public DamageEnchantment(Rarity rarity, int type, EquipmentSlot... slots) { super(rarity, EnchantmentCategory.WEAPON, slots); }

	@Override public int m_6586_() { return 5; }
	@Override protected boolean m_5975_(Enchantment other) { return !(other instanceof DamageEnchantment); }
}
