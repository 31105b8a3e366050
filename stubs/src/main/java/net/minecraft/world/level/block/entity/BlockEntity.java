// Stand-in for Minecraft 1.20.1: block entity.
package net.minecraft.world.level.block.entity;

public class BlockEntity { }
