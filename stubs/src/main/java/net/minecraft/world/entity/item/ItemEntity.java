// Stand-in for Minecraft 1.20.1: a dropped item.
package net.minecraft.world.entity.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
	private final ItemStack stack;

	/**
	 * No random spin or motion, unlike Minecraft's constructor.
	 */
	public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
		super(EntityType.ITEM, level);
		this.stack = stack;
		m_6034_(x, y, z);
	}

	@Override protected void m_8097_() { }
	@Override protected void m_7378_(CompoundTag tag) { }
	@Override protected void m_7380_(CompoundTag tag) { }
}
