/*
 * Registers the three mace enchantments under the mace_port namespace and defines the item
 * category that limits them to MaceItem instances.
 */
package net.eldevia.mace.item.enchantment;

import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.eldevia.mace.item.MaceItem;

public class ModEnchantments {

    public static final DeferredRegister<Enchantment> ENCHANTMENTS = DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, "mace_port");

    /**
     * The constructors are passed as suppliers and run later, when DeferredRegister fills the
     * registry. CATEGORY_MACE is declared below and read by each constructor, and it is already
     * set by then.
     */
    public static final RegistryObject<WindBurstEnchantment> WIND_BURST = ENCHANTMENTS.register("wind_burst", WindBurstEnchantment::new);
    public static final RegistryObject<DensityEnchantment> DENSITY = ENCHANTMENTS.register("density", DensityEnchantment::new);
    public static final RegistryObject<BreachEnchantment> BREACH = ENCHANTMENTS.register("breach", BreachEnchantment::new);

    public static final EnchantmentCategory CATEGORY_MACE = EnchantmentCategory.create("mace_port_category_mace", item -> item instanceof MaceItem);
}
