// Stand-in for Minecraft 1.20.1: numeric ranges.
package net.minecraft.advancements.critereon;

import com.google.gson.*;

public interface MinMaxBounds<T extends Number> {
	record Doubles(Double f_55299_, Double f_55300_) implements MinMaxBounds<Double> {
		public static final Doubles f_154779_ = new Doubles(null, null);

		public boolean m_55327_() { return f_55299_ == null && f_55300_ == null; }
		public boolean m_154810_(double v) { return (f_55299_ == null || f_55299_ <= v) && (f_55300_ == null || f_55300_ >= v); }
		/**
		 * Minecraft squares the bounds as given, so a min of -3 needs at least 9 there, while here
		 * a negative min sets no limit.
		 */
		public boolean m_154812_(double sqr) { return (f_55299_ == null || f_55299_ < 0 || f_55299_ * f_55299_ <= sqr) && (f_55300_ == null || f_55300_ >= 0 && f_55300_ * f_55300_ >= sqr); }

		public static Doubles m_154791_(JsonElement json) {
			if (json == null || json.isJsonNull()) return f_154779_;
			if (json.isJsonPrimitive()) return new Doubles(json.getAsDouble(), json.getAsDouble());
			JsonObject o = json.getAsJsonObject();
			return new Doubles(o.has("min") ? o.get("min").getAsDouble() : null, o.has("max") ? o.get("max").getAsDouble() : null);
		}

		public JsonElement m_55328_() {
			if (m_55327_()) return JsonNull.INSTANCE;
			JsonObject json = new JsonObject();
			if (f_55299_ != null) json.addProperty("min", f_55299_);
			if (f_55300_ != null) json.addProperty("max", f_55300_);
			return json;
		}
	}
}
