// Stand-in for Minecraft 1.20.1: vanilla fluids.
package net.minecraft.world.level.material;

public class Fluids {
	public static final Fluid f_76191_ = new Fluid(0), f_76193_ = new Fluid(5);
}
