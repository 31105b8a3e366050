// Stand-in for Minecraft 1.20.1: which items an enchantment fits (Forge lets mods create one).
package net.minecraft.world.item.enchantment;

import java.util.function.Predicate;
import net.minecraft.world.item.Item;

public class EnchantmentCategory {
	public static final EnchantmentCategory WEAPON = new EnchantmentCategory(item -> false);
	private final Predicate<Item> predicate;

	private EnchantmentCategory(Predicate<Item> predicate) { this.predicate = predicate; }

	public static EnchantmentCategory create(String name, Predicate<Item> predicate) { return new EnchantmentCategory(predicate); }
	public boolean m_7454_(Item item) { return predicate.test(item); }
}
