// Stand-in for Minecraft 1.20.1: Fire Aspect.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.EquipmentSlot;

public class FireAspectEnchantment extends Enchantment {
	public FireAspectEnchantment(Rarity rarity, EquipmentSlot... slots) { super(rarity, EnchantmentCategory.WEAPON, slots); }

	@Override public int m_6586_() { return 2; }
}
