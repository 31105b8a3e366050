// Stand-in for Minecraft 1.20.1: a kind of statistic, one Stat per value.
package net.minecraft.stats;

import java.util.*;

public class StatType<T> {
	private final Map<T, Stat<T>> stats = new HashMap<>();

	public Stat<T> m_12902_(T value) { return stats.computeIfAbsent(value, Stat::new); }
}
