// Stand-in for Minecraft 1.20.1: loot context predicate.
package net.minecraft.advancements.critereon;

import com.google.gson.*;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;

public record ContextAwarePredicate(EntityPredicate predicate) {
	public static final ContextAwarePredicate f_285567_ = new ContextAwarePredicate(null);
	/**
	 * Calls the entity test with a null level, while Minecraft runs its stored loot conditions
	 * against the context.
	 */
	public boolean m_285831_(LootContext context) { return predicate == null || predicate.m_36607_(null, context.m_165124_(LootContextParams.f_81460_), context.m_165124_(LootContextParams.f_81455_)); }
	public JsonElement m_286026_(SerializationContext context) { return predicate == null ? JsonNull.INSTANCE : predicate.m_36606_(); }
}
