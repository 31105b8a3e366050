// Stand-in for Minecraft 1.20.1: a block position.
package net.minecraft.core;

import java.util.*;
import net.minecraft.util.Mth;
import net.minecraft.world.phys.Vec3;

public class BlockPos extends Vec3i {
	public static final BlockPos f_121853_ = new BlockPos(0, 0, 0);

	public BlockPos(int x, int y, int z) { super(x, y, z); }

	public static BlockPos m_274446_(Position p) { return new BlockPos(Mth.m_14107_(p.m_7096_()), Mth.m_14107_(p.m_7098_()), Mth.m_14107_(p.m_7094_())); }
	/**
	 * Builds a full list of new positions, unlike Minecraft, which iterates lazily and reuses one
	 * mutable position.
	 */
	public static Iterable<BlockPos> m_121940_(BlockPos a, BlockPos b) {
		List<BlockPos> list = new ArrayList<>();
		for (int x = Math.min(a.m_123341_(), b.m_123341_()); x <= Math.max(a.m_123341_(), b.m_123341_()); x++)
			for (int y = Math.min(a.m_123342_(), b.m_123342_()); y <= Math.max(a.m_123342_(), b.m_123342_()); y++)
				for (int z = Math.min(a.m_123343_(), b.m_123343_()); z <= Math.max(a.m_123343_(), b.m_123343_()); z++)
					list.add(new BlockPos(x, y, z));
		return list;
	}
	public BlockPos m_7918_(int x, int y, int z) { return new BlockPos(m_123341_() + x, m_123342_() + y, m_123343_() + z); }
	public BlockPos m_121945_(Direction d) { return m_7918_(d.m_122429_(), d.m_122430_(), d.m_122431_()); }
	public BlockPos m_7494_() { return m_7918_(0, 1, 0); }
	public BlockPos m_7495_() { return m_7918_(0, -1, 0); }
	public Vec3 m_252807_() { return Vec3.m_82512_(this); }
}
