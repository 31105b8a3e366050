// Stand-in for Minecraft 1.20.1: the server's level.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ServerLevel extends Level {
	private final MinecraftServer server;

	public ServerLevel(MinecraftServer server) { super(false); this.server = server; }

	public MinecraftServer m_7654_() { return server; }
	public List<ServerPlayer> m_6907_() {
		List<ServerPlayer> players = new ArrayList<>();
		for (Entity e : getEntities()) if (e instanceof ServerPlayer p && !p.m_213877_()) players.add(p);
		return players;
	}
	/** Records the particles a client would be sent: count of them, or one moving when count is 0. */
	public <T extends ParticleOptions> int m_8767_(T options, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		for (int i = 0; i < Math.max(count, 1); i++) particles.add(new Spawned(options, new Vec3(x, y, z), new Vec3(dx, dy, dz)));
		return count;
	}
}
