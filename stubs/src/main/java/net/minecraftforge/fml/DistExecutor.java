// Stand-in for Forge 47: runs code for the current dist.
package net.minecraftforge.fml;

import java.util.function.Supplier;
import net.minecraftforge.fml.loading.FMLEnvironment;

public class DistExecutor {
	public static <T> T unsafeRunForDist(Supplier<Supplier<T>> client, Supplier<Supplier<T>> server) {
		return (FMLEnvironment.dist.isClient() ? client : server).get().get();
	}
}
