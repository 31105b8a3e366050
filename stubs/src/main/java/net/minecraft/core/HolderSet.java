// Stand-in for Minecraft 1.20.1: holder set.
package net.minecraft.core;

import java.util.List;
import java.util.function.Supplier;
import java.util.stream.Stream;
import net.minecraft.tags.TagKey;

public interface HolderSet<T> {
	Stream<Holder<T>> m_203614_();
	// By value, so direct holders match too.
	default boolean m_203333_(Holder<T> holder) { return m_203614_().anyMatch(h -> h.m_203334_() == holder.m_203334_()); }

	record Named<T>(TagKey<T> key, Supplier<List<Holder<T>>> contents) implements HolderSet<T> {
		public Stream<Holder<T>> m_203614_() { return contents.get().stream(); }
	}
}
