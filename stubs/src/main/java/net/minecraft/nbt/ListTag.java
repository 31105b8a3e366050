// Stand-in for Minecraft 1.20.1: NBT list.
package net.minecraft.nbt;

import java.util.ArrayList;

/**
 * Mixed element types are allowed here; Minecraft's list rejects them.
 */
public class ListTag extends ArrayList<Tag> implements Tag {
	public double m_128772_(int index) { return index < size() && get(index) instanceof DoubleTag d ? d.m_7061_() : 0.0; }
	public byte m_7060_() { return 9; }
}
