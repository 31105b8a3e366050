// Stand-in for Minecraft 1.20.1: velocity packet.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class ClientboundSetEntityMotionPacket implements Packet<ClientGamePacketListener> {
	private final int id, xa, ya, za;
	public ClientboundSetEntityMotionPacket(Entity entity) { this(entity.m_19879_(), entity.m_20184_()); }
	public ClientboundSetEntityMotionPacket(int id, Vec3 v) { this.id = id; xa = scale(v.f_82479_); ya = scale(v.f_82480_); za = scale(v.f_82481_); }
	private static int scale(double v) { return (int) (Math.max(-3.9, Math.min(3.9, v)) * 8000.0); }
	public int m_133192_() { return id; }
	public int m_133196_() { return xa; }
	public int m_133197_() { return ya; }
	public int m_133198_() { return za; }
}
