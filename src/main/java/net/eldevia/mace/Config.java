/*
 * Builds the common config spec with one boolean and pushes its value into MaceItem whenever a
 * config of the mod loads or reloads. The static block creates COMMON and COMMON_SPEC together
 * from one builder, and MacePort registers COMMON_SPEC before onConfig can match it.
 */
package net.eldevia.mace;

import org.apache.commons.lang3.tuple.Pair;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.eldevia.mace.item.MaceItem;

/** The common config; MaceItem follows it on every load and reload. */
@Mod.EventBusSubscriber(modid = "mace_port", bus = Mod.EventBusSubscriber.Bus.MOD)
public class Config {
    public static final Common COMMON;
    public static final ForgeConfigSpec COMMON_SPEC;

    static {
        Pair<Common, ForgeConfigSpec> pair = new ForgeConfigSpec.Builder().configure(Common::new);
        COMMON = pair.getLeft();
        COMMON_SPEC = pair.getRight();
    }

    public static class Common {
        public final ForgeConfigSpec.BooleanValue SNAPSHOT_MODE;

        Common(ForgeConfigSpec.Builder builder) {
            SNAPSHOT_MODE = builder.comment("Use the snapshot numbers for the mace and its enchantments").define("snapshotMode", false);
        }
    }

    @SubscribeEvent
    public static void onConfig(ModConfigEvent event) {
        // Every config of the mod fires this event, so comparing the spec by identity keeps other
        // configs from updating MaceItem.
        if (event.getConfig().getSpec() == COMMON_SPEC) {
            MaceItem.updateConfig(COMMON.SNAPSHOT_MODE.get());
        }
    }
}
