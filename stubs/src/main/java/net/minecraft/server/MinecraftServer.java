// Stand-in for Minecraft 1.20.1: the server, holding one level, its advancements and its players.
package net.minecraft.server;

import java.util.UUID;
import com.mojang.authlib.GameProfile;
import net.minecraft.server.level.*;

public class MinecraftServer {
	private final ServerLevel level = new ServerLevel(this);
	private final ServerAdvancementManager advancements = new ServerAdvancementManager();

	public ServerLevel m_129783_() { return level; }
	public ServerAdvancementManager m_129889_() { return advancements; }

	/** Joins a new player to the level at the origin. */
	public ServerPlayer addPlayer(String name) {
		ServerPlayer player = new ServerPlayer(this, level, new GameProfile(UUID.randomUUID(), name));
		level.m_7967_(player);
		return player;
	}
}
