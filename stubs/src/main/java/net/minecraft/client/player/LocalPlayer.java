// Stand-in for Minecraft 1.20.1: the client's own player.
package net.minecraft.client.player;

import com.mojang.authlib.GameProfile;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class LocalPlayer extends Player {
	public ClientPacketListener f_108617_ = new ClientPacketListener();
	/**
	 * Makes its own connection object, while Minecraft's constructor receives the live one.
	 */
	public LocalPlayer(Level level, GameProfile profile) { super(level, BlockPos.f_121853_, 0, profile); }
}
