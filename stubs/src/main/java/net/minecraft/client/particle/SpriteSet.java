// Stand-in for Minecraft 1.20.1: particle sprites (names here).
package net.minecraft.client.particle;

public interface SpriteSet {
	String m_5819_(int age, int lifetime);
}
