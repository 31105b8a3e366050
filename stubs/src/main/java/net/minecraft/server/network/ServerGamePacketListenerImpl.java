// Stand-in for Minecraft 1.20.1: a player's server connection; sent packets are kept in a list.
package net.minecraft.server.network;

import java.util.*;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ServerboundMovePlayerPacket;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class ServerGamePacketListenerImpl {
	public ServerPlayer f_9743_;
	public final List<Packet<?>> sent = new ArrayList<>();

	public ServerGamePacketListenerImpl(MinecraftServer server, ServerPlayer player) { f_9743_ = player; }

	public void m_9829_(Packet<?> packet) { sent.add(packet); }

	/** Moves the player where the packet says and checks its fall, as vanilla does after its movement checks. */
	public void m_7185_(ServerboundMovePlayerPacket packet) {
		double x = packet.m_134129_(f_9743_.m_20185_()), y = packet.m_134140_(f_9743_.m_20186_()), z = packet.m_134146_(f_9743_.m_20189_());
		double dy = y - f_9743_.m_20186_();
		double dx = x - f_9743_.m_20185_(), dz = z - f_9743_.m_20189_();
		f_9743_.m_6034_(x, y, z);
		f_9743_.m_6853_(packet.m_134139_());
		f_9743_.m_289599_(dx, dy, dz, packet.m_134139_());
	}
}
