/*
 * Exposes a per-entity smashed flag that can be read and set.
 */
package net.eldevia.mace.access;

public interface LivingEntityAccess {

	boolean maceport_hasSmashed();

	void maceport_setHasSmashed(boolean smashed);

}
