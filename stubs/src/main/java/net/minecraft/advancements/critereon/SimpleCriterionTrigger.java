// Stand-in for Minecraft 1.20.1: trigger with per-player listeners.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonObject;
import java.util.*;
import java.util.function.Predicate;
import net.minecraft.advancements.CriterionTrigger;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.storage.loot.LootContext;

public abstract class SimpleCriterionTrigger<T extends AbstractCriterionTriggerInstance> implements CriterionTrigger<T> {
	private final Map<PlayerAdvancements, Set<Listener<T>>> players = new IdentityHashMap<>();
	public final void m_6467_(PlayerAdvancements advancements, Listener<T> listener) { players.computeIfAbsent(advancements, k -> new LinkedHashSet<>()).add(listener); }
	/**
	 * Leaves an emptied set in the map, while Minecraft removes the player's entry once its last
	 * listener goes.
	 */
	public final void m_6468_(PlayerAdvancements advancements, Listener<T> listener) { players.getOrDefault(advancements, new LinkedHashSet<>()).remove(listener); }
	protected abstract T m_7214_(JsonObject json, ContextAwarePredicate player, DeserializationContext context);
	public final T m_5868_(JsonObject json, DeserializationContext context) { return m_7214_(json, EntityPredicate.m_285855_(json, "player", context), context); }

	protected void m_66234_(ServerPlayer player, Predicate<T> test) {
		PlayerAdvancements advancements = player.m_8960_();
		LootContext context = EntityPredicate.m_36616_(player, player);
		players.getOrDefault(advancements, Set.of()).stream().filter(l -> l.m_13687_().player.m_285831_(context) && test.test(l.m_13687_())).toList().forEach(l -> l.m_13685_(advancements));
	}
}
