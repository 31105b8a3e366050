// Stand-in for Forge 47: marker for events fired on a mod's bus.
package net.minecraftforge.fml.event;

public interface IModBusEvent { }
