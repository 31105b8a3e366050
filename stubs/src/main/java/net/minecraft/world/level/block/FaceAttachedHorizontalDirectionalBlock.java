// Stand-in for Minecraft 1.20.1: a wall/floor block.
package net.minecraft.world.level.block;


public abstract class FaceAttachedHorizontalDirectionalBlock extends HorizontalDirectionalBlock {
	protected FaceAttachedHorizontalDirectionalBlock(Properties p) { super(p); }
}
