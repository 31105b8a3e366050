// Stand-in for Minecraft 1.20.1: the attributes the project reads.
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
	public static final Attribute f_22276_ = new Attribute(20.0);
	public static final Attribute f_22278_ = new Attribute(0.0);
	/**
	 * Minecraft's default is 2.0; players' base is 1.0.
	 */
	public static final Attribute f_22281_ = new Attribute(1.0);
	public static final Attribute f_22283_ = new Attribute(4.0);
	public static final Attribute f_22284_ = new Attribute(0.0);
}
