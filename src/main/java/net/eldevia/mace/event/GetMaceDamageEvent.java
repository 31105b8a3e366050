/*
 * Forge event carrying the attacker, the item stack, the target and a damage value that listeners
 * may replace. newDamage starts as originalDamage, so if no listener calls setDamage, getNewDamage
 * returns the original.
 */
package net.eldevia.mace.event;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.Event;

public class GetMaceDamageEvent extends Event {
  private final Player attacker;
  private final float originalDamage;
  private final ItemStack item;
  private final Entity target;
  private float newDamage;

  public GetMaceDamageEvent(float originalDamage, Player attacker, ItemStack item, Entity target) {
    this.attacker = attacker;
    this.originalDamage = originalDamage;
    this.item = item;
    this.target = target;
    this.newDamage = originalDamage;
  }

  public Player getAttacker() {
    return this.attacker;
  }

  public ItemStack getItem() {
    return this.item;
  }

  public float getOriginalDamage() {
    return this.originalDamage;
  }

  public Entity getTarget() {
    return this.target;
  }

  public float getNewDamage() {
    return this.newDamage;
  }

  /**
   * Overwrites the current value, so when several listeners set it the last one to run decides.
   */
  public void setDamage(float value) {
    this.newDamage = value;
  }
}
