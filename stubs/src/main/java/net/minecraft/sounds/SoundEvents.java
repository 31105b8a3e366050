// Stand-in for Minecraft 1.20.1: vanilla sounds.
package net.minecraft.sounds;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

/**
 * Holds only the lever click sound.
 */
public class SoundEvents {
	public static final SoundEvent f_12088_ = Registry.m_122965_(BuiltInRegistries.f_256894_, new ResourceLocation("block.lever.click"), SoundEvent.m_262824_(new ResourceLocation("block.lever.click")));
}
