// Stand-in for Minecraft 1.20.1: advancements from data files.
package net.minecraft.server;

import com.google.gson.*;
import com.mojang.logging.LogUtils;
import java.util.*;
import net.minecraft.Util;
import net.minecraft.advancements.*;
import net.minecraft.advancements.critereon.DeserializationContext;
import net.minecraft.resources.ResourceLocation;

public class ServerAdvancementManager {
	private final Map<ResourceLocation, Advancement> advancements = new LinkedHashMap<>();

	// Criteria come from CriteriaTriggers by trigger id; the parent is ignored; bad files are skipped.
	public ServerAdvancementManager() {
		Util.listDataJson("advancements").forEach((id, json) -> {
			try {
				Map<String, CriterionTriggerInstance> criteria = new LinkedHashMap<>();
				json.getAsJsonObject().getAsJsonObject("criteria").asMap().forEach((name, c) -> {
					JsonObject o = c.getAsJsonObject();
					criteria.put(name, CriteriaTriggers.m_10597_(new ResourceLocation(o.get("trigger").getAsString())).m_5868_(o.has("conditions") ? o.getAsJsonObject("conditions") : new JsonObject(), new DeserializationContext(id)));
				});
				// Display and rewards are not read either.
				JsonElement rows = json.getAsJsonObject().get("requirements");
				String[][] requirements = rows == null ? criteria.keySet().stream().map(n -> new String[] { n }).toArray(String[][]::new)
						: rows.getAsJsonArray().asList().stream().map(r -> r.getAsJsonArray().asList().stream().map(JsonElement::getAsString).filter(criteria::containsKey).toArray(String[]::new)).toArray(String[][]::new);
				advancements.put(id, new Advancement(id, criteria, requirements));
			} catch (RuntimeException e) {
				LogUtils.getLogger().error("Bad advancement {}: {}", id, e.toString());
			}
		});
	}

	public Advancement m_136041_(ResourceLocation id) { return advancements.get(id); }
	public Collection<Advancement> m_136028_() { return advancements.values(); }
}
