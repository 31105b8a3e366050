// Stand-in for Forge 47: decides whether a player's attack is a critical hit.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.Event;

@Event.HasResult
public class CriticalHitEvent extends Event {
	private final Player player;
	private final float damageModifier;
	private final boolean vanillaCritical;

	/**
	 * The target is dropped here, unlike Forge, which keeps it for getTarget.
	 */
	public CriticalHitEvent(Player player, Entity target, float damageModifier, boolean vanillaCritical) {
		this.player = player;
		this.damageModifier = damageModifier;
		this.vanillaCritical = vanillaCritical;
	}

	public Player getEntity() { return player; }
	public float getDamageModifier() { return damageModifier; }
	public boolean isVanillaCritical() { return vanillaCritical; }
}
