// Stand-in for Minecraft 1.20.1: an enchantment with its costs, compatibility and post-attack hook.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;

public abstract class Enchantment {
	public final EnchantmentCategory f_44672_;
	private final Rarity rarity;

	/**
	 * Slots are dropped here, unlike Minecraft, which keeps them to know which equipped items an
	 * enchantment reads.
	 */
	protected Enchantment(Rarity rarity, EnchantmentCategory category, EquipmentSlot[] slots) { this.rarity = rarity; this.f_44672_ = category; }

	public int m_6586_() { return 1; }
	public int m_6183_(int level) { return 1 + level * 10; }
	public int m_6175_(int level) { return m_6183_(level) + 5; }
	public final boolean m_44695_(Enchantment other) { return m_5975_(other) && other.m_5975_(this); }
	protected boolean m_5975_(Enchantment other) { return this != other; }
	public boolean m_6081_(ItemStack stack) { return f_44672_.m_7454_(stack.m_41720_()); }
	public boolean canApplyAtEnchantingTable(ItemStack stack) { return stack.m_41720_().canApplyAtEnchantingTable(stack, this); }
	public boolean m_6591_() { return false; }
	public void m_7677_(LivingEntity attacker, Entity target, int level) { }

	public enum Rarity { COMMON, UNCOMMON, RARE, VERY_RARE }
}
