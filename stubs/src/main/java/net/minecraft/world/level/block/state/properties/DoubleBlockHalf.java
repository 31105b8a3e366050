// Stand-in for Minecraft 1.20.1: double block half.
package net.minecraft.world.level.block.state.properties;

public enum DoubleBlockHalf { UPPER, LOWER }
