/*
 * Holds the one fall-after-explosion trigger and hands it to CriteriaTriggers when register is
 * called.
 */
package net.eldevia.mace.advancement;

import net.minecraft.advancements.CriteriaTriggers;

public class ModCriteriaTriggers {
    public static final FallAfterExplosionTrigger FALL_AFTER_EXPLOSION = new FallAfterExplosionTrigger();

    public static void register() {
        CriteriaTriggers.m_10595_(FALL_AFTER_EXPLOSION);
    }
}
