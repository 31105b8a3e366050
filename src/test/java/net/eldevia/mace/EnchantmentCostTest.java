/*
 * Checks the breach enchantment's cost bounds: the lower bound rises nine per level, from 15 at
 * level 1 to 15 + 3 × 9 = 42 at level 4, and the upper bound is 42 + 50 = 92.
 */
package net.eldevia.mace;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import net.eldevia.mace.item.enchantment.BreachEnchantment;

class EnchantmentCostTest {
	@Test
	void breachCostRangeRisesNinePerLevelWithFiftyAbove() {
		BreachEnchantment breach = new BreachEnchantment();
		assertEquals(15, breach.m_6183_(1));
		assertEquals(42, breach.m_6183_(4));
		assertEquals(92, breach.m_6175_(4));
	}
}
