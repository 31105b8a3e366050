// Stand-in for Minecraft 1.20.1: the game's random source, over java.util.Random.
package net.minecraft.util;

import java.util.Random;

/**
 * Wraps java.util.Random; the game's is an interface.
 */
public class RandomSource {
	private final Random random;

	private RandomSource(Random random) { this.random = random; }

	public static RandomSource m_216327_() { return new RandomSource(new Random()); }
	public double m_188500_() { return random.nextDouble(); }
	public float m_188501_() { return random.nextFloat(); }
	public int m_188503_(int bound) { return random.nextInt(bound); }
	public double m_188583_() { return random.nextGaussian(); }
	public double m_216328_(double mean, double spread) { return mean + spread * (random.nextDouble() - random.nextDouble()); }
}
