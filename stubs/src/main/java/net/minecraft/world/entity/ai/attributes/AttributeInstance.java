// Stand-in for Minecraft 1.20.1: one entity's value of an attribute.
package net.minecraft.world.entity.ai.attributes;

public class AttributeInstance {
	private double base;

	public AttributeInstance(Attribute attribute) { base = attribute.m_22082_(); }

	public double m_22115_() { return base; }
	public void m_22100_(double v) { base = v; }
}
