// Stand-in for Minecraft 1.20.1: id map.
package net.minecraft.core;

public interface IdMap<T> {
	int m_7447_(T value);
	T m_7942_(int id);
}
