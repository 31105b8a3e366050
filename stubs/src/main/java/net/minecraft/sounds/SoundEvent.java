// Stand-in for Minecraft 1.20.1: sound event.
package net.minecraft.sounds;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;

public record SoundEvent(ResourceLocation m_11660_) {
	public static SoundEvent m_262824_(ResourceLocation location) { return new SoundEvent(location); }
	/**
	 * Unlike Minecraft, omits the optional fixed range.
	 */
	public void m_263231_(FriendlyByteBuf buf) { buf.m_130070_(m_11660_.toString()); }
	public static SoundEvent m_263214_(FriendlyByteBuf buf) { return new SoundEvent(new ResourceLocation(buf.m_130277_())); }
}
