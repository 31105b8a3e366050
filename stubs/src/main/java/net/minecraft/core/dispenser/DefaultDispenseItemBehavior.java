// Stand-in for Minecraft 1.20.1: a dispense that runs, then plays its sound.
package net.minecraft.core.dispenser;

import net.minecraft.core.BlockSource;
import net.minecraft.world.item.ItemStack;

public class DefaultDispenseItemBehavior implements DispenseItemBehavior {
	public final ItemStack m_6115_(BlockSource source, ItemStack stack) {
		ItemStack result = m_7498_(source, stack);
		m_6823_(source);
		return result;
	}
	protected ItemStack m_7498_(BlockSource source, ItemStack stack) { stack.m_41774_(1); return stack; }
	protected void m_6823_(BlockSource source) { }
}
