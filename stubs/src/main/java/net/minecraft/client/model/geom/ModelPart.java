// Stand-in for Minecraft 1.20.1: baked model part (render counts visits).
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.*;
import java.util.*;

public final class ModelPart {
	public final List<Cube> cubes;
	public final Map<String, ModelPart> children;
	public int renderCount;

	public ModelPart(List<Cube> cubes, Map<String, ModelPart> children) { this.cubes = cubes; this.children = children; }

	public ModelPart m_171324_(String name) { return Optional.ofNullable(children.get(name)).orElseThrow(); }

	/**
	 * Only counts calls and recurses, while Minecraft also skips hidden parts, applies the pose
	 * and draws the cubes.
	 */
	public void m_104306_(PoseStack ps, VertexConsumer vc, int light, int overlay, float r, float g, float b, float a) {
		renderCount++;
		for (ModelPart c : children.values()) c.m_104306_(ps, vc, light, overlay, r, g, b, a);
	}

	public record Cube(int u, int v, float x, float y, float z, float w, float h, float d) { }
}
