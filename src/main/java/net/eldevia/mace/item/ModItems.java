/*
 * Declares the mod's items in a Forge DeferredRegister under the mace_port namespace. Each
 * supplier runs only when the register is processed, so the RegistryObject fields cannot be
 * resolved with get() before then.
 */
package net.eldevia.mace.item;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.eldevia.mace.block.ModBlocks;

public class ModItems {

    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "mace_port");

    public static final RegistryObject<MaceItem> MACE = ITEMS.register("mace", () -> new MaceItem(new Item.Properties().m_41497_(Rarity.EPIC).m_41503_(500)));

    /**
     * A plain item with no behaviour of its own; MaceItem accepts it as its only repair material.
     */
    public static final RegistryObject<Item> BREEZE_ROD = ITEMS.register("breeze_rod", () -> new Item(new Item.Properties()));

    public static final RegistryObject<WindChargeItem> WIND_CHARGE = ITEMS.register("wind_charge", () -> new WindChargeItem(new Item.Properties()));

    /**
     * The block is fetched inside the supplier, so ModBlocks.HEAVY_CORE must be registered before
     * items are built.
     */
    public static final RegistryObject<BlockItem> HEAVY_CORE = ITEMS.register("heavy_core", () -> new BlockItem(ModBlocks.HEAVY_CORE.get(), new Item.Properties().m_41497_(Rarity.EPIC)));

}
