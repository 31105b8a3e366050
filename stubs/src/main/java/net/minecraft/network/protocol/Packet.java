// Stand-in for Minecraft 1.20.1: packet.
package net.minecraft.network.protocol;

public interface Packet<T> {
}
