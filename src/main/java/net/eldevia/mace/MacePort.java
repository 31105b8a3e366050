/*
 * Sets the mod up in its constructor. Each deferred register is attached to the mod event bus,
 * then the common config, the network messages and the criteria are registered, and the side's
 * proxy is chosen last.
 */
package net.eldevia.mace;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.eldevia.mace.advancement.ModCriteriaTriggers;
import net.eldevia.mace.block.ModBlocks;
import net.eldevia.mace.client.ClientProxy;
import net.eldevia.mace.entity.ModEntities;
import net.eldevia.mace.item.ModItems;
import net.eldevia.mace.item.enchantment.ModEnchantments;
import net.eldevia.mace.network.Messages;
import net.eldevia.mace.particle.ModParticles;
import net.eldevia.mace.sound.ModSounds;

/** The mod's start: registers every entry, the config, the network channel and the criterion. */
@Mod("mace_port")
public class MacePort {
    /** ClientProxy on the client, CommonProxy on a dedicated server. */
    public static CommonProxy PROXY;

    public MacePort() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        // Attaching the registers here, during construction, puts them on the mod bus before its
        // registry events run.
        ModSounds.SOUNDS.register(bus);
        ModBlocks.BLOCKS.register(bus);
        ModItems.ITEMS.register(bus);
        ModEntities.ENTITY_TYPES.register(bus);
        ModParticles.PARTICLE_TYPES.register(bus);
        ModEnchantments.ENCHANTMENTS.register(bus);
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Config.COMMON_SPEC);
        Messages.register();
        ModCriteriaTriggers.register();
        // PROXY stays null until this line runs, and MaceSmashMessage reads it when it handles a
        // contact smash. The nested suppliers keep ClientProxy from being loaded on a dedicated
        // server.
        PROXY = DistExecutor.unsafeRunForDist(() -> ClientProxy::new, () -> CommonProxy::new);
    }
}
