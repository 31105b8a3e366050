// Stand-in for Minecraft 1.20.1: spawn packet.
package net.minecraft.network.protocol.game;

import java.util.UUID;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.phys.Vec3;

public class ClientboundAddEntityPacket implements Packet<ClientGamePacketListener> {
	private final Vec3 motion;
	/**
	 * Only the motion is kept, unclamped; Minecraft keeps every argument and limits motion to 3.9.
	 */
	public ClientboundAddEntityPacket(int id, UUID uuid, double x, double y, double z, float xRot, float yRot, EntityType<?> type, int data, Vec3 motion, double headYRot) { this.motion = motion; }
	public double m_131503_() { return motion.f_82479_; }
	public double m_131504_() { return motion.f_82480_; }
	public double m_131505_() { return motion.f_82481_; }
}
