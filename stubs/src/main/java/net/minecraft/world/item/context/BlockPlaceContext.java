// Stand-in for Minecraft 1.20.1: where and with what a block is placed.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class BlockPlaceContext {
	private final Level level;
	private final BlockPos pos;
	private final ItemStack stack;

	/**
	 * Unlike Minecraft, this takes a bare position, not a player's hit result.
	 */
	public BlockPlaceContext(Level level, BlockPos pos, ItemStack stack) { this.level = level; this.pos = pos; this.stack = stack; }

	public Level m_43725_() { return level; }
	public BlockPos m_8083_() { return pos; }
	public ItemStack m_43722_() { return stack; }
}
