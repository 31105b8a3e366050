// Stand-in for Minecraft 1.20.1: block set type.
package net.minecraft.world.level.block.state.properties;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;

/**
 * Has fewer components than the real record, which also holds a name and a sound type.
 */
public record BlockSetType(boolean f_278463_, SoundEvent doorClose, SoundEvent doorOpen, SoundEvent f_271425_, SoundEvent f_271258_, SoundEvent f_271194_) {
	public static final BlockSetType IRON = of(false, "iron_door", "iron_trapdoor", "stone_button"), OAK = of(true, "wooden_door", "wooden_trapdoor", "wooden_button");
	private static BlockSetType of(boolean byHand, String d, String t, String b) {
		return new BlockSetType(byHand, s(d + ".close"), s(d + ".open"), s(t + ".close"), s(t + ".open"), s(b + ".click_on"));
	}
	private static SoundEvent s(String path) { return SoundEvent.m_262824_(new ResourceLocation("minecraft", "block." + path)); }
}
