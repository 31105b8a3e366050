// Stand-in for Minecraft 1.20.1: one statistic, such as an item used.
package net.minecraft.stats;

public class Stat<T> {
	private final T value;

	Stat(T value) { this.value = value; }

}
