// Stand-in for Minecraft 1.20.1: client-side connection handler.
package net.minecraft.client.multiplayer;

public class ClientPacketListener { }
