// Stand-in for Minecraft 1.20.1: particle render buckets.
package net.minecraft.client.particle;

public enum ParticleRenderType { f_107429_, f_107430_, f_107431_, f_107434_ }
