// Stand-in for Minecraft 1.20.1: entity block.
package net.minecraft.world.level.block;


public abstract class BaseEntityBlock extends Block {
	protected BaseEntityBlock(Properties p) { super(p); }
}
