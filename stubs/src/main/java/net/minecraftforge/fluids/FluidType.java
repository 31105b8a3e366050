// Stand-in for Forge 47: fluid type.
package net.minecraftforge.fluids;

public class FluidType { }
