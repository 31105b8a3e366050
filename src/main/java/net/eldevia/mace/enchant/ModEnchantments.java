/*
 * Registers three MaceEnchantment instances under the mace_port namespace through a Forge
 * DeferredRegister, each with its own maximum level and rarity.
 */
package net.eldevia.mace.enchant;

import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEnchantments {

	public static final DeferredRegister<Enchantment> ENCHANTMENTS = DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, "mace_port");

	public static final RegistryObject<Enchantment> DENSITY = ENCHANTMENTS.register("density", () -> {
		return new MaceEnchantment(5, Enchantment.Rarity.COMMON);
	});

	public static final RegistryObject<Enchantment> BREACH = ENCHANTMENTS.register("breach", () -> {
		return new MaceEnchantment(4, Enchantment.Rarity.RARE);
	});

	/**
	 * MaceEnchantment compares itself by identity against WIND_BURST.get() for its treasure flag
	 * and its hit effect, so those checks only work on this one registered instance.
	 */
	public static final RegistryObject<Enchantment> WIND_BURST = ENCHANTMENTS.register("wind_burst", () -> {
		return new MaceEnchantment(3, Enchantment.Rarity.VERY_RARE);
	});

}
