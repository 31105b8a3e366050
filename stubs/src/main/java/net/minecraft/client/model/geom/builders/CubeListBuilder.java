// Stand-in for Minecraft 1.20.1: cube list builder.
package net.minecraft.client.model.geom.builders;

import java.util.*;
import net.minecraft.client.model.geom.ModelPart.Cube;

public class CubeListBuilder {
	final List<Cube> cubes = new ArrayList<>();
	private int u, v;

	public static CubeListBuilder m_171558_() { return new CubeListBuilder(); }
	public CubeListBuilder m_171514_(int u, int v) { this.u = u; this.v = v; return this; }
	public CubeListBuilder m_171481_(float x, float y, float z, float w, float h, float d) { cubes.add(new Cube(u, v, x, y, z, w, h, d)); return this; }
}
