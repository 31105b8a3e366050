// Stand-in for Forge 47: the running dist (-Dmace_port.dist, default CLIENT).
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

public class FMLEnvironment {
	public static Dist dist = Dist.valueOf(System.getProperty("mace_port.dist", "CLIENT"));
}
