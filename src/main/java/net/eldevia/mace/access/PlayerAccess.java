package net.eldevia.mace.access;

import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

/**
 * Interface via which we can alter some otherwise inaccessible behaviour
 */
public interface PlayerAccess {

	/**
	 * Null when no position is set; explode stores the owner's position after an immune burst.
	 */
	@Nullable Vec3 maceport_getLastExplosionPos();
	void maceport_setLastExplosionPos(@Nullable Vec3 position);

	/**
	 * Set to true by explode, together with zeroing the owner's fall distance.
	 */
	boolean maceport_isFallImmune();
	void maceport_setFallImmune(boolean immune);

	void maceport_setLastCritModifier(float modifier);

}
