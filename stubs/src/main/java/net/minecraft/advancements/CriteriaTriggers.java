// Stand-in for Minecraft 1.20.1: trigger registry.
package net.minecraft.advancements;

import java.util.*;
import net.minecraft.resources.ResourceLocation;

public class CriteriaTriggers {
	public static final Map<ResourceLocation, CriterionTrigger<?>> CRITERIA = new HashMap<>();

	public static <T extends CriterionTrigger<?>> T m_10595_(T trigger) {
		if (CRITERIA.putIfAbsent(trigger.m_7295_(), trigger) != null) throw new IllegalArgumentException("Duplicate criterion " + trigger.m_7295_());
		return trigger;
	}

	public static <T extends CriterionTriggerInstance> CriterionTrigger<T> m_10597_(ResourceLocation id) { return (CriterionTrigger<T>) CRITERIA.get(id); }
}
