// Stand-in for Minecraft 1.20.1: walking a stack's enchantments.
package net.minecraft.world.item.enchantment;

import java.util.Map;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;

public class EnchantmentHelper {
	public static void m_44850_(EnchantmentVisitor visitor, ItemStack stack) {
		if (!stack.m_41619_()) for (Map.Entry<Enchantment, Integer> e : stack.getEnchantments().entrySet()) visitor.m_44944_(e.getKey(), e.getValue());
	}
	/** Runs each main-hand enchantment's post-attack effect. */
	public static void m_44896_(LivingEntity attacker, Entity target) {
		// Only the main hand is walked, unlike Minecraft, which also visits every equipped slot.
		m_44850_((enchantment, level) -> enchantment.m_7677_(attacker, target, level), attacker.m_21205_());
	}

	@FunctionalInterface
	public interface EnchantmentVisitor {
		void m_44944_(Enchantment enchantment, int level);
	}
}
