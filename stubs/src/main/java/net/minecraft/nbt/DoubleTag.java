// Stand-in for Minecraft 1.20.1: NBT double.
package net.minecraft.nbt;

public record DoubleTag(double m_7061_) implements Tag {
	public static DoubleTag m_128500_(double data) { return new DoubleTag(data); }
	public byte m_7060_() { return 6; }
}
