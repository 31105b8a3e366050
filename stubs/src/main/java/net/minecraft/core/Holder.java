// Stand-in for Minecraft 1.20.1: value holder.
package net.minecraft.core;

import java.util.function.Supplier;
import net.minecraft.resources.ResourceKey;

public interface Holder<T> extends Supplier<T> {
	T m_203334_();
	default T get() { return m_203334_(); }
	default boolean m_203565_(ResourceKey<T> key) { return false; }
	static <T> Holder<T> m_205709_(T value) { return new Direct<>(value); }
	record Direct<T>(T m_203334_) implements Holder<T> { }

	record Reference<T>(ResourceKey<T> m_205785_, T m_203334_) implements Holder<T> {
		public boolean m_203565_(ResourceKey<T> key) { return m_205785_.equals(key); }
	}
}
