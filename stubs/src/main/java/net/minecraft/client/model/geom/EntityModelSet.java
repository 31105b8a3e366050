// Stand-in for Minecraft 1.20.1: registered model layer definitions.
package net.minecraft.client.model.geom;

import java.util.*;
import net.minecraft.client.model.geom.builders.LayerDefinition;

public class EntityModelSet {
	/**
	 * Public and mutable here; private in the game.
	 */
	public final Map<ModelLayerLocation, LayerDefinition> roots = new HashMap<>();

	public ModelPart m_171103_(ModelLayerLocation location) {
		LayerDefinition d = roots.get(location);
		if (d == null) throw new IllegalArgumentException("No model for layer " + location);
		return d.m_171564_();
	}
}
