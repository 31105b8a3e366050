// Stand-in for Minecraft 1.20.1: a block shape.
package net.minecraft.world.phys.shapes;
import net.minecraft.world.phys.*;

public record VoxelShape(double x0, double y0, double z0, double x1, double y1, double z1) {
	public boolean m_83281_() { return x0 >= x1 || y0 >= y1 || z0 >= z1; }
	/**
	 * Empty shapes still give a box here; the real bounds call throws.
	 */
	public AABB m_83215_() { return new AABB(x0, y0, z0, x1, y1, z1); }
}
