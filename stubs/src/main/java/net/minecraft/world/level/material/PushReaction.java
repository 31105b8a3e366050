// Stand-in for Minecraft 1.20.1: piston push reaction.
package net.minecraft.world.level.material;

public enum PushReaction { NORMAL, DESTROY, BLOCK }
