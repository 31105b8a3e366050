// Stand-in for Minecraft 1.20.1: location test.
package net.minecraft.advancements.critereon;

import com.google.gson.*;
import net.minecraft.advancements.critereon.MinMaxBounds.Doubles;
import net.minecraft.server.level.ServerLevel;

/**
 * Tests only the position and ignores the level, while Minecraft's predicate also checks biome,
 * structure, dimension, light, block and fluid.
 */
public record LocationPredicate(Doubles x, Doubles y, Doubles z) {
	public static final LocationPredicate f_52592_ = new LocationPredicate(Doubles.f_154779_, Doubles.f_154779_, Doubles.f_154779_);
	public boolean m_52617_(ServerLevel level, double px, double py, double pz) { return x.m_154810_(px) && y.m_154810_(py) && z.m_154810_(pz); }

	public static LocationPredicate m_52629_(JsonElement json) {
		if (json == null || json.isJsonNull()) return f_52592_;
		JsonObject pos = json.getAsJsonObject().has("position") ? json.getAsJsonObject().getAsJsonObject("position") : new JsonObject();
		return new LocationPredicate(Doubles.m_154791_(pos.get("x")), Doubles.m_154791_(pos.get("y")), Doubles.m_154791_(pos.get("z")));
	}

	public JsonElement m_52616_() {
		if (this == f_52592_) return JsonNull.INSTANCE;
		JsonObject pos = new JsonObject(), json = new JsonObject();
		pos.add("x", x.m_55328_());
		pos.add("y", y.m_55328_());
		pos.add("z", z.m_55328_());
		json.add("position", pos);
		return json;
	}
}
