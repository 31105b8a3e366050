// Stand-in for Minecraft 1.20.1: state definition.
package net.minecraft.world.level.block.state;
import java.util.*;
import java.util.function.*;
import com.google.common.collect.ImmutableMap;
import net.minecraft.world.level.block.state.properties.*;

public class StateDefinition<O, S> {
	private final Map<Map<Property<?>, Comparable<?>>, S> states = new HashMap<>();
	private final Function<Map<Property<?>, Comparable<?>>, S> factory;
	private final S any;
	StateDefinition(Function<Map<Property<?>, Comparable<?>>, S> factory, Map<Property<?>, Comparable<?>> first) { this.factory = factory; any = state(first); }
	public S m_61090_() { return any; }
	/**
	 * States are created lazily for any value map, unlike the real definition, which builds every
	 * valid combination up front.
	 */
	public S state(Map<Property<?>, Comparable<?>> values) { return states.computeIfAbsent(ImmutableMap.copyOf(values), factory); }
	public static class Builder<O, S> {
		private final O owner;
		private final Map<Property<?>, Comparable<?>> first = new LinkedHashMap<>();
		public Builder(O owner) { this.owner = owner; }
		public Builder<O, S> m_61104_(Property<?>... ps) { for (Property<?> p : ps) first.put(p, p.m_6908_().iterator().next()); return this; }
		public StateDefinition<O, S> m_61101_(BiFunction<O, Map<Property<?>, Comparable<?>>, S> factory) { return new StateDefinition<>(v -> factory.apply(owner, v), first); }
	}
}
