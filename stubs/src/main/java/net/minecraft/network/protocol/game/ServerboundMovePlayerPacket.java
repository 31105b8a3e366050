// Stand-in for Minecraft 1.20.1: a player's move, sent by the client.
package net.minecraft.network.protocol.game;

/**
 * No rotation and no Rot or PosRot packets, unlike Minecraft.
 */
public abstract class ServerboundMovePlayerPacket {
	protected final double x, y, z;
	protected final boolean onGround, hasPos;

	protected ServerboundMovePlayerPacket(double x, double y, double z, boolean onGround, boolean hasPos) {
		this.x = x; this.y = y; this.z = z; this.onGround = onGround; this.hasPos = hasPos;
	}

	public double m_134129_(double current) { return hasPos ? x : current; }
	public double m_134140_(double current) { return hasPos ? y : current; }
	public double m_134146_(double current) { return hasPos ? z : current; }
	public boolean m_134139_() { return onGround; }

	public static class Pos extends ServerboundMovePlayerPacket {
		public Pos(double x, double y, double z, boolean onGround) { super(x, y, z, onGround, true); }
	}

	public static class StatusOnly extends ServerboundMovePlayerPacket {
		public StatusOnly(boolean onGround) { super(0, 0, 0, onGround, false); }
	}
}
