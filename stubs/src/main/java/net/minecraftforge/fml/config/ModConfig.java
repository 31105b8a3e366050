// Stand-in for Forge 47: a mod's registered config.
package net.minecraftforge.fml.config;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.event.config.ModConfigEvent;

public class ModConfig {
	public enum Type { COMMON, CLIENT, SERVER }

	private final ForgeConfigSpec spec;

	public ModConfig(ForgeConfigSpec spec) { this.spec = spec; }
	public ForgeConfigSpec getSpec() { return spec; }

	// Test hook: set, then fire Reloading.
	public static <T> void reload(ForgeConfigSpec.ConfigValue<T> value, T newValue) {
		value.set(newValue);
		// Every registered config gets Reloading here; Forge fires it only for the config whose
		// file changed.
		for (ModConfig c : ModLoadingContext.get().configs) ModLoader.modEventBus().post(new ModConfigEvent.Reloading(c));
	}
}
