// Stand-in for Minecraft 1.20.1: game events.
package net.minecraft.world.level.gameevent;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.block.state.*;

public record GameEvent(String name) {
	/**
	 * Events here lack the game's notification radius and registration.
	 */
	public static final GameEvent f_157792_ = new GameEvent("block_change"), f_157793_ = new GameEvent("block_close"), f_157796_ = new GameEvent("block_open"), f_223702_ = new GameEvent("block_activate"), f_223703_ = new GameEvent("block_deactivate");
	public record Context(Entity sourceEntity, BlockState affectedState) {
		public static Context m_223722_(BlockState state) { return new Context(null, state); }
	}
}
