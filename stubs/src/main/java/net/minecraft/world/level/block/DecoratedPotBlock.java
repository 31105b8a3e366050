// Stand-in for Minecraft 1.20.1: a decorated pot.
package net.minecraft.world.level.block;


public class DecoratedPotBlock extends BaseEntityBlock {
	public DecoratedPotBlock(Properties p) { super(p); }
}
