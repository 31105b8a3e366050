// Stand-in for Minecraft 1.20.1: a block state property.
package net.minecraft.world.level.block.state.properties;
import java.util.*;

public abstract class Property<T extends Comparable<T>> {
	private final String name;
	private final List<T> values;
	protected Property(String name, Class<T> clazz, Collection<T> values) { this.name = name; this.values = List.copyOf(values); }
	public String m_61708_() { return name; }
	public Collection<T> m_6908_() { return values; }
	/**
	 * Lower-cases enum names instead of using the values' serialized names.
	 */
	public String m_6940_(T v) { return v instanceof Enum<?> e ? e.name().toLowerCase(Locale.ROOT) : v.toString(); }
	public Optional<T> m_6215_(String n) { return values.stream().filter(v -> m_6940_(v).equals(n)).findFirst(); }
}
