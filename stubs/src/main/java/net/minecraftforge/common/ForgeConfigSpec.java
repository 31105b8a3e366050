// Stand-in for Forge 47: in-memory config spec.
package net.minecraftforge.common;

import java.util.function.Function;
import java.util.function.Supplier;
import org.apache.commons.lang3.tuple.Pair;

public class ForgeConfigSpec {
	public static class Builder {
		public Builder comment(String... comment) { return this; }
		public BooleanValue define(String path, boolean defaultValue) { return new BooleanValue(defaultValue); }
		public <T> Pair<T, ForgeConfigSpec> configure(Function<Builder, T> consumer) { return Pair.of(consumer.apply(this), new ForgeConfigSpec()); }
	}

	public static class ConfigValue<T> implements Supplier<T> {
		private T value;

		ConfigValue(T defaultValue) { value = defaultValue; }
		/**
		 * Gives the stored value at any time, whereas Forge throws if its config is not loaded
		 * yet.
		 */
		@Override public T get() { return value; }
		public void set(T value) { this.value = value; }
	}

	public static class BooleanValue extends ConfigValue<Boolean> {
		BooleanValue(boolean defaultValue) { super(defaultValue); }
	}
}
