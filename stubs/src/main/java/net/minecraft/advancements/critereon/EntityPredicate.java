// Stand-in for Minecraft 1.20.1: entity test.
package net.minecraft.advancements.critereon;

import com.google.gson.*;
import java.util.Map;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.Vec3;

/**
 * Tests only an exact type id, distance and location, while Minecraft also checks effects, NBT,
 * flags, equipment and type tags.
 */
public record EntityPredicate(String type, DistancePredicate distance, LocationPredicate location) {
	public boolean m_36607_(ServerLevel level, Vec3 origin, Entity entity) {
		return entity != null && (type == null || new ResourceLocation(type).equals(BuiltInRegistries.f_256780_.m_7981_(entity.m_6095_())))
				&& distance.m_26255_(origin.f_82479_, origin.f_82480_, origin.f_82481_, entity.m_20185_(), entity.m_20186_(), entity.m_20189_()) && location.m_52617_(level, entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
	}

	public JsonElement m_36606_() {
		JsonObject json = new JsonObject();
		if (type != null) json.addProperty("type", type);
		json.add("distance", distance.m_26254_());
		json.add("location", location.m_52616_());
		return json;
	}

	/**
	 * Accepts only an object here, while Minecraft also reads an array of loot conditions under
	 * the key.
	 */
	public static ContextAwarePredicate m_285855_(JsonObject json, String key, DeserializationContext context) {
		JsonElement e = json.get(key);
		if (e == null || e.isJsonNull()) return ContextAwarePredicate.f_285567_;
		JsonObject o = e.getAsJsonObject();
		return new ContextAwarePredicate(new EntityPredicate(o.has("type") ? o.get("type").getAsString() : null, DistancePredicate.m_26264_(o.get("distance")), LocationPredicate.m_52629_(o.get("location"))));
	}

	public static LootContext m_36616_(ServerPlayer player, Entity entity) { return new LootContext(player.m_284548_(), Map.of(LootContextParams.f_81455_, entity, LootContextParams.f_81460_, player.m_20182_())); }
}
