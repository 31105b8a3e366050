// Stand-in for Minecraft 1.20.1: advancement progress.
package net.minecraft.advancements;

import java.util.*;

public class AdvancementProgress {
	private final Map<String, Boolean> criteria = new LinkedHashMap<>();
	private String[][] requirements = {};
	/**
	 * Criteria left from an earlier call stay here, while Minecraft drops any name that is missing
	 * from the new map.
	 */
	public void m_8198_(Map<String, ?> names, String[][] requirements) { names.keySet().forEach(n -> criteria.putIfAbsent(n, false)); this.requirements = requirements; }
	public boolean m_8193_() { return requirements.length > 0 && Arrays.stream(requirements).allMatch(row -> Arrays.stream(row).anyMatch(criteria::get)); }
	public boolean m_8196_(String name) { return criteria.replace(name, false, true); }
	public Iterable<String> m_8219_() { return criteria.keySet().stream().filter(n -> !criteria.get(n)).toList(); }
}
