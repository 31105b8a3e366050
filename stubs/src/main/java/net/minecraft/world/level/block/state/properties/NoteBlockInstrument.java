// Stand-in for Minecraft 1.20.1: note instruments.
package net.minecraft.world.level.block.state.properties;

public enum NoteBlockInstrument { HARP, BASEDRUM, SNARE, HAT, BASS }
