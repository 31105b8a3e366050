// Stand-in for Minecraft 1.20.1: NBT map.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag implements Tag {
	private final Map<String, Tag> tags = new HashMap<>();
	public Tag m_128365_(String key, Tag value) { return tags.put(key, value); }
	/**
	 * Type 99 matches only itself here; Minecraft takes it for any numeric tag.
	 */
	public boolean m_128425_(String key, int type) { return tags.containsKey(key) && tags.get(key).m_7060_() == type; }
	public ListTag m_128437_(String key, int type) { return tags.get(key) instanceof ListTag l && (l.isEmpty() || l.get(0).m_7060_() == type) ? l : new ListTag(); }
	public byte m_7060_() { return 10; }
}
