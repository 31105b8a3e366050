// Stand-in for Minecraft 1.20.1: an armor stand, which may be a marker.
package net.minecraft.world.entity.decoration;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public class ArmorStand extends LivingEntity {
	private boolean marker;

	public ArmorStand(EntityType<? extends ArmorStand> type, Level level) { super(type, level); }

	public boolean m_31677_() { return marker; }
	public void m_31681_(boolean v) { marker = v; }
}
