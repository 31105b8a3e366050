// Stand-in for Minecraft 1.20.1: the vanilla weapon enchantments the project names.
package net.minecraft.world.item.enchantment;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;

public class Enchantments {
	/**
	 * Only these three vanilla enchantments are registered here; the game registers many more.
	 */
	public static final Enchantment f_44977_ = register("sharpness", new DamageEnchantment(Enchantment.Rarity.COMMON, 0, EquipmentSlot.MAINHAND));
	public static final Enchantment f_44978_ = register("smite", new DamageEnchantment(Enchantment.Rarity.UNCOMMON, 1, EquipmentSlot.MAINHAND));
	public static final Enchantment f_44981_ = register("fire_aspect", new FireAspectEnchantment(Enchantment.Rarity.RARE, EquipmentSlot.MAINHAND));

	private static Enchantment register(String name, Enchantment enchantment) {
		return Registry.m_122965_(BuiltInRegistries.f_256876_, new ResourceLocation("minecraft", name), enchantment);
	}
}
