/*
 * Loads the mod once, in a static block that runs when the class is first used. Each instance then
 * builds its own server and takes that server's level, builds a client level, and fetches the
 * client object. The constructor points that client at the new client level with a freshly named
 * local player. It also empties the client's particle list, because the client object comes from a
 * static call and is not built here, so particles from earlier tests would otherwise still be
 * counted.
 */
package net.eldevia.mace;

import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

/** The mod loaded once into the stand-in host (client with an integrated server), and a fresh world per test. */
class Host {
	static {
		// Runs before any instance field is set, so the registries are filled before the server
		// and the levels are built.
		ModLoader.load(Dist.CLIENT);
	}

	final MinecraftServer server = new MinecraftServer();
	final ServerLevel level = server.m_129783_();
	final ClientLevel clientLevel = new ClientLevel();
	final Minecraft client = Minecraft.m_91087_();

	Host() {
		client.f_91073_ = clientLevel;
		client.f_91074_ = new LocalPlayer(clientLevel, new GameProfile(UUID.randomUUID(), "Client"));
		client.f_91061_.particles.clear();
	}

	ServerPlayer player(double x, double y, double z) {
		// Each call adds another player to this Host's server and only then sets its position.
		ServerPlayer player = server.addPlayer("Player");
		player.m_6034_(x, y, z);
		return player;
	}
}
