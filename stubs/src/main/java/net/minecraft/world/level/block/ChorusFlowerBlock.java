// Stand-in for Minecraft 1.20.1: a chorus flower.
package net.minecraft.world.level.block;


public class ChorusFlowerBlock extends Block {
	public ChorusFlowerBlock(Properties p) { super(p); }
}
