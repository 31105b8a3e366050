// Stand-in for Minecraft 1.20.1: maths helpers.
package net.minecraft.util;

public class Mth {
	public static int m_14107_(double v) { return (int) Math.floor(v); }
	public static int m_14165_(double v) { return (int) Math.ceil(v); }
	public static float m_14036_(float v, float min, float max) { return v < min ? min : Math.min(v, max); }
	public static double m_14008_(double v, double min, double max) { return v < min ? min : Math.min(v, max); }
	public static float m_14179_(float delta, float start, float end) { return start + delta * (end - start); }
}
