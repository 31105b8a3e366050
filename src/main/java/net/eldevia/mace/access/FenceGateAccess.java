package net.eldevia.mace.access;

import net.minecraft.sounds.SoundEvent;

/**
 * Interface via which we can access some otherwise inaccessible data
 */
public interface FenceGateAccess {

	/**
	 * Returns the gate's opening sound when opening is true, otherwise its closing sound; explode
	 * passes the new open state.
	 */
	SoundEvent maceport_getInteractSound(boolean opening);

}
