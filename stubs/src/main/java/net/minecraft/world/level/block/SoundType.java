// Stand-in for Minecraft 1.20.1: block sounds.
package net.minecraft.world.level.block;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;

public class SoundType {
	public static final SoundType f_56742_ = new SoundType(1, 1, s("break"), s("step"), s("place"), s("hit"), s("fall"));
	private final SoundEvent breakSound, stepSound, placeSound, hitSound, fallSound;
	/**
	 * Volume and pitch are discarded here; the real class stores them.
	 */
	public SoundType(float volume, float pitch, SoundEvent breakS, SoundEvent step, SoundEvent place, SoundEvent hit, SoundEvent fall) {
		breakSound = breakS; stepSound = step; placeSound = place; hitSound = hit; fallSound = fall;
	}
	private static SoundEvent s(String kind) { return SoundEvent.m_262824_(new ResourceLocation("minecraft", "block.stone." + kind)); }
	public SoundEvent m_56775_() { return breakSound; }
	public SoundEvent m_56776_() { return stepSound; }
	public SoundEvent m_56777_() { return placeSound; }
	public SoundEvent m_56778_() { return hitSound; }
	public SoundEvent m_56779_() { return fallSound; }
}
