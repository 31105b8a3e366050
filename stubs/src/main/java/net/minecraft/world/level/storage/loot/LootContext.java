// Stand-in for Minecraft 1.20.1: loot context.
package net.minecraft.world.level.storage.loot;
import java.util.*;
import net.minecraft.server.level.*;
import net.minecraft.world.level.storage.loot.parameters.*;

public class LootContext {
	private final Map<LootContextParam<?>, Object> params;
	/**
	 * The level argument is dropped here.
	 */
	public LootContext(ServerLevel level, Map<LootContextParam<?>, Object> params) { this.params = params; }
	public <T> T m_165124_(LootContextParam<T> p) { return (T) params.get(p); }
}
