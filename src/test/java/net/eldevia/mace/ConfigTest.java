/*
 * Checks that reloading the snapshot-mode setting changes the mace's numbers on the same
 * registered item, with no new item built. Inside the try, the two main-hand attribute sums, the
 * integer value and the rarity take their snapshot values. The finally block turns the setting off
 * again, and the same four checks then expect the default values. Turning it off in finally also
 * means a failed assertion never leaves snapshot mode on for other tests in the same run.
 */
package net.eldevia.mace;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraftforge.fml.config.ModConfig;
import net.eldevia.mace.item.MaceItem;
import net.eldevia.mace.item.ModItems;

class ConfigTest {
	static {
		// Creating a Host runs its static loader, so the registry object ModItems.MACE can be
		// resolved by the time the test calls get().
		new Host();
	}

	/**
	 * Takes every modifier the mace lists for the given attribute in the main-hand slot and adds
	 * up their values, so two modifiers on the same attribute would count as one total.
	 */
	private static double modifier(MaceItem mace, net.minecraft.world.entity.ai.attributes.Attribute attribute) {
		return mace.m_7167_(EquipmentSlot.MAINHAND).get(attribute).stream().mapToDouble(AttributeModifier::m_22218_).sum();
	}

	@Test
	void snapshotModeReloadSwitchesTheMaceNumbers() {
		MaceItem mace = ModItems.MACE.get();
		try {
			ModConfig.reload(Config.COMMON.SNAPSHOT_MODE, true);
			assertEquals(6.0, modifier(mace, Attributes.f_22281_), 1e-6);
			assertEquals(-2.4, modifier(mace, Attributes.f_22283_), 1e-6);
			assertEquals(250, mace.m_41462_());
			assertEquals(Rarity.COMMON, mace.m_41460_(new ItemStack(mace)));
		} finally {
			ModConfig.reload(Config.COMMON.SNAPSHOT_MODE, false);
		}
		// These expectations only hold once the finally block has put the setting back to false.
		assertEquals(5.0, modifier(mace, Attributes.f_22281_), 1e-6);
		assertEquals(-3.4, modifier(mace, Attributes.f_22283_), 1e-6);
		assertEquals(500, mace.m_41462_());
		assertEquals(Rarity.EPIC, mace.m_41460_(new ItemStack(mace)));
	}
}
