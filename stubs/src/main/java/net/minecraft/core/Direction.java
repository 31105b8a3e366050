// Stand-in for Minecraft 1.20.1: the six block directions.
package net.minecraft.core;

public enum Direction {
	DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

	private final Vec3i normal;

	Direction(int x, int y, int z) { normal = new Vec3i(x, y, z); }

	public static Direction m_122366_(double x, double y, double z) {
		Direction best = NORTH;
		double max = Float.MIN_VALUE;
		for (Direction d : values()) {
			double dot = x * d.m_122429_() + y * d.m_122430_() + z * d.m_122431_();
			if (dot > max) { max = dot; best = d; }
		}
		return best;
	}
	public Direction m_122424_() { return values()[ordinal() ^ 1]; }
	public int m_122429_() { return normal.m_123341_(); }
	public int m_122430_() { return normal.m_123342_(); }
	public int m_122431_() { return normal.m_123343_(); }
	public Vec3i m_122436_() { return normal; }

	/**
	 * Only the names; Minecraft's axis also picks a coordinate and tells horizontal from vertical.
	 */
	public enum Axis { X, Y, Z }
}
