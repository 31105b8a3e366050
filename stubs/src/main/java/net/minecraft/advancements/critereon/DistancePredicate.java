// Stand-in for Minecraft 1.20.1: distance test.
package net.minecraft.advancements.critereon;

import com.google.gson.*;
import java.util.Arrays;
import net.minecraft.advancements.critereon.MinMaxBounds.Doubles;

public class DistancePredicate {
	private static final String[] NAMES = { "x", "y", "z", "horizontal", "absolute" };
	public static final DistancePredicate f_26241_ = new DistancePredicate(Doubles.f_154779_, Doubles.f_154779_, Doubles.f_154779_, Doubles.f_154779_, Doubles.f_154779_);
	private final Doubles[] bounds;
	public DistancePredicate(Doubles... xyzHorizontalAbsolute) { bounds = xyzHorizontalAbsolute; }

	public boolean m_26255_(double x1, double y1, double z1, double x2, double y2, double z2) {
		float dx = (float) (x1 - x2), dy = (float) (y1 - y2), dz = (float) (z1 - z2);
		return bounds[0].m_154810_(Math.abs(dx)) && bounds[1].m_154810_(Math.abs(dy)) && bounds[2].m_154810_(Math.abs(dz)) && bounds[3].m_154812_(dx * dx + dz * dz) && bounds[4].m_154812_(dx * dx + dy * dy + dz * dz);
	}

	public static DistancePredicate m_26264_(JsonElement json) {
		if (json == null || json.isJsonNull()) return f_26241_;
		return new DistancePredicate(Arrays.stream(NAMES).map(n -> Doubles.m_154791_(json.getAsJsonObject().get(n))).toArray(Doubles[]::new));
	}

	public JsonElement m_26254_() {
		if (this == f_26241_) return JsonNull.INSTANCE;
		JsonObject json = new JsonObject();
		for (int i = 0; i < 5; i++) json.add(NAMES[i], bounds[i].m_55328_());
		return json;
	}
}
