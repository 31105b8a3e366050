// Stand-in for Minecraft 1.20.1: mesh plus texture size.
package net.minecraft.client.model.geom.builders;

import net.minecraft.client.model.geom.ModelPart;

public record LayerDefinition(MeshDefinition mesh, int texWidth, int texHeight) {
	public static LayerDefinition m_171565_(MeshDefinition mesh, int w, int h) { return new LayerDefinition(mesh, w, h); }
	/**
	 * Texture size is unused here, while Minecraft bakes UVs with it.
	 */
	public ModelPart m_171564_() { return mesh.m_171576_().bake(); }
}
