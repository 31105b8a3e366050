/*
 * Lets an entity opt into an explosion-hit callback: the static helper forwards the cause only to
 * entities implementing this interface, whose default does nothing.
 */
package net.eldevia.mace.entity;

import net.minecraft.world.entity.Entity;

import org.jetbrains.annotations.Nullable;

public interface IUpdateEntity {
	static void onExplosionHit(Entity pEntity, @Nullable Entity pExplosionCause) {
	      if (pEntity instanceof IUpdateEntity updateEntity) {
	         updateEntity.mace_port$onExplosionHit(pExplosionCause);
	      }
	}
	
	default void mace_port$onExplosionHit(@Nullable Entity pCause) {}
}
