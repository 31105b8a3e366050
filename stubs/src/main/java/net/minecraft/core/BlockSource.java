// Stand-in for Minecraft 1.20.1: a dispenser's place in the level.
package net.minecraft.core;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.state.BlockState;

public interface BlockSource extends Position {
	ServerLevel m_7727_();
	BlockPos m_7961_();
	BlockState m_6414_();
}
