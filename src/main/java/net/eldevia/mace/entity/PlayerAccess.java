/*
 * Declares per-player state for the current impulse (a flag to ignore fall damage, an impact
 * position, a flag for extra fall particles and an explosion cause) plus static helpers that reach
 * it from any Player. Each helper casts the player to PlayerAccess and forwards to the matching
 * instance method, so the runtime Player object must implement this interface or the cast throws
 * ClassCastException.
 */
package net.eldevia.mace.entity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

/** <p> Impulse and explosion state applied to player; its method names
 * start with {@code mace_port$}.</p>
 */
public interface PlayerAccess {
	boolean mace_port$isIgnoringFallDamageFromCurrentImpulse();

	void mace_port$setIgnoreFallDamageFromCurrentImpulse(boolean value);
	
	/**
	 * May return null, as annotated; the matching setter also accepts null.
	 */
	@Nullable
	Vec3 mace_port$getCurrentImpulseImpactPos();
	
	void mace_port$setCurrentImpulseImpactPos(@Nullable Vec3 value);

	boolean mace_port$shouldSpawnExtraParticlesOnFall();

	void mace_port$setSpawnExtraParticlesOnFall(boolean value);

	void mace_port$tryResetCurrentImpulseContext();

	void mace_port$resetCurrentImpulseContext();

	/**
	 * May be null, as annotated; no setter for it is declared here, so this interface only reads
	 * the cause.
	 */
	@Nullable
	Entity mace_port$getCurrentExplosionCause();
	
	static boolean isIgnoringFallDamageFromCurrentImpulse(Player player) {
		return ((PlayerAccess) player).mace_port$isIgnoringFallDamageFromCurrentImpulse();
	}
	
	static void setIgnoreFallDamageFromCurrentImpulse(Player player, boolean value) {
		((PlayerAccess) player).mace_port$setIgnoreFallDamageFromCurrentImpulse(value);
	}
	
	static @Nullable Vec3 getCurrentImpulseImpactPos(Player player) {
		return ((PlayerAccess) player).mace_port$getCurrentImpulseImpactPos();
	}
	
	static void setCurrentImpulseImpactPos(Player player, @Nullable Vec3 value) {
		((PlayerAccess) player).mace_port$setCurrentImpulseImpactPos(value);
	}
	
	static boolean shouldSpawnExtraParticlesOnFall(Player player) {
		return ((PlayerAccess) player).mace_port$shouldSpawnExtraParticlesOnFall();
	}
	
	static void setSpawnExtraParticlesOnFall(Player player, boolean value) {
		((PlayerAccess) player).mace_port$setSpawnExtraParticlesOnFall(value);
	}
	
	static void tryResetCurrentImpulseContext(Player player) {
		((PlayerAccess) player).mace_port$tryResetCurrentImpulseContext();
	}
	
	static void resetCurrentImpulseContext(Player player) {
		((PlayerAccess) player).mace_port$resetCurrentImpulseContext();
	}
	
	static @Nullable Entity getCurrentExplosionCause(Player player) {
		return ((PlayerAccess) player).mace_port$getCurrentExplosionCause();
	}
}
