// Stand-in for Minecraft 1.20.1: registry.
package net.minecraft.core;

import com.google.gson.*;
import java.util.*;
import net.minecraft.Util;
import net.minecraft.resources.*;
import net.minecraft.tags.TagKey;

public class Registry<T> implements IdMap<T> {
	private final ResourceKey<? extends Registry<T>> key;
	private final List<Holder.Reference<T>> byId = new ArrayList<>();
	private final Map<ResourceLocation, Holder.Reference<T>> byLocation = new LinkedHashMap<>();
	private final Map<TagKey<T>, List<Holder<T>>> tags = new HashMap<>();
	private int tagsAt;
	public Registry(ResourceKey<? extends Registry<T>> key) { this.key = key; }

	public static <V, T extends V> T m_122965_(Registry<V> registry, ResourceLocation location, T value) {
		Holder.Reference<V> ref = new Holder.Reference<>(ResourceKey.m_135785_(registry.key, location), value);
		if (registry.byLocation.putIfAbsent(location, ref) == null) registry.byId.add(ref);
		else throw new IllegalStateException("Duplicate key " + location);
		return value;
	}

	public ResourceKey<? extends Registry<T>> m_123023_() { return key; }
	public int m_7447_(T value) { for (int i = 0; i < byId.size(); i++) if (byId.get(i).m_203334_() == value) return i; return -1; }
	/**
	 * An id out of range throws here, unlike Minecraft, which gives null.
	 */
	public T m_7942_(int id) { return byId.get(id).m_203334_(); }
	public T m_7745_(ResourceLocation location) { return byLocation.containsKey(location) ? byLocation.get(location).m_203334_() : null; }
	public ResourceLocation m_7981_(T value) { int i = m_7447_(value); return i < 0 ? null : byId.get(i).m_205785_().m_135782_(); }
	public Set<ResourceLocation> m_6566_() { return byLocation.keySet(); }
	public Holder.Reference<T> m_246971_(ResourceKey<T> entry) { return Optional.ofNullable(byLocation.get(entry.m_135782_())).orElseThrow(() -> new IllegalStateException("Missing key " + entry.m_135782_())); }

	public IdMap<Holder<T>> m_206115_() {
		return new IdMap<>() {
			public int m_7447_(Holder<T> holder) { return Registry.this.m_7447_(holder.m_203334_()); }
			public Holder<T> m_7942_(int id) { return byId.get(id); }
		};
	}

	// Tag files are read when asked for, again after new registrations.
	public Optional<HolderSet.Named<T>> m_203431_(TagKey<T> tag) {
		if (!tagFiles().containsKey(tag.f_203868_())) return Optional.empty();
		return Optional.of(new HolderSet.Named<>(tag, () -> {
			if (tagsAt != byId.size()) { tags.clear(); tagsAt = byId.size(); }
			return tags.computeIfAbsent(tag, t -> { Set<Holder<T>> out = new LinkedHashSet<>(); collect(tagFiles(), t.f_203868_(), out); return List.copyOf(out); });
		}));
	}

	private Map<ResourceLocation, JsonElement> tagFiles() { return Util.listDataJson("tags/" + key.m_135782_().m_135815_() + "s"); }

	private void collect(Map<ResourceLocation, JsonElement> files, ResourceLocation tag, Set<Holder<T>> out) {
		// Entries that name unregistered ids are dropped quietly, and the replace flag is not
		// read; Minecraft fails to load a tag with missing required entries.
		if (files.containsKey(tag)) for (JsonElement v : files.get(tag).getAsJsonObject().getAsJsonArray("values")) {
			String s = (v.isJsonObject() ? v.getAsJsonObject().get("id") : v).getAsString();
			ResourceLocation id = new ResourceLocation(s.replace("#", ""));
			if (s.startsWith("#")) collect(files, id, out);
			else if (byLocation.containsKey(id)) out.add(byLocation.get(id));
		}
	}
}
