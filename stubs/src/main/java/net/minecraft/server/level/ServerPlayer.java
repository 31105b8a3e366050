// Stand-in for Minecraft 1.20.1: the server's player, with its connection, advancements and falling checks.
package net.minecraft.server.level;

import javax.annotation.Nullable;
import com.mojang.authlib.GameProfile;
import net.minecraft.core.BlockPos;
import net.minecraft.server.*;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

public class ServerPlayer extends Player {
	public final ServerGamePacketListenerImpl f_8906_;
	private final MinecraftServer server;
	private final PlayerAdvancements advancements;
	@Nullable public Vec3 f_184125_;

	public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile profile) {
		super(level, BlockPos.f_121853_, 0.0F, profile);
		this.server = server;
		// Built here; in Minecraft the player list sets the connection when the player joins.
		this.f_8906_ = new ServerGamePacketListenerImpl(server, this);
		this.advancements = new PlayerAdvancements(this, server.m_129889_());
	}

	public ServerLevel m_284548_() { return (ServerLevel) m_9236_(); }
	public PlayerAdvancements m_8960_() { return advancements; }
	@Override public MinecraftServer m_20194_() { return server; }

	@Override
	public void m_8119_() {
		super.m_8119_();
		m_184139_();
	}

	public void m_184139_() {
		if (f_19789_ > 0.0F && f_184125_ == null) {
			f_184125_ = m_20182_();
		}
	}

	public void m_289599_(double dx, double dy, double dz, boolean onGround) {
		m_289600_(onGround, new Vec3(dx, dy, dz));
		BlockPos pos = m_216999_();
		m_7840_(dy, onGround, m_9236_().m_8055_(pos), pos);
		if (onGround) f_184125_ = null;
	}
}
