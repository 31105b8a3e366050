package net.eldevia.mace.enchant;

import net.minecraft.network.protocol.game.ClientboundSetEntityMotionPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.phys.Vec3;
import net.eldevia.mace.entity.WindChargeEntity;
import net.eldevia.mace.item.ModItems;

/**
 * None of the mace enchantments behave in the standard way as a vanilla enchantment, so we are creating a subclass that is then overriden or manually applied for the various effects
 */
public class MaceEnchantment extends Enchantment {

	/**
	 * Matches only the mace item, so these enchantments never apply to anything else.
	 */
	public static final EnchantmentCategory CATEGORY = EnchantmentCategory.create("mace", item -> item == ModItems.MACE.get());
	private final int maxLevel;

	public MaceEnchantment(final int maxLevel, final Rarity rarity) {
		// An empty slot array is passed to the parent constructor.
		super(rarity, CATEGORY, new EquipmentSlot[0]);

		this.maxLevel = maxLevel;
	}

	@Override
	public int m_6586_() {
		return this.maxLevel;
	}

	@Override
	public boolean m_6081_(final ItemStack item) {
		// Both checks must pass: the item must be the mace and the parent must accept it.
		return item.m_150930_(ModItems.MACE.get()) && super.m_6081_(item);
	}

	@Override
	public boolean m_6591_() {
		// only Wind Burst is a treasure enchantment
		return this == ModEnchantments.WIND_BURST.get();
	}

	@Override
	public void m_7677_(final LivingEntity attacker, final Entity target, final int level) {
		// Only Wind Burst triggers here, and only for server players; other attackers and
		// enchantments do nothing.
		if (this == ModEnchantments.WIND_BURST.get() && attacker instanceof final ServerPlayer player) {
			// Level 1 gives 0.5, level 3 gives 1.5.
			final float power = 0.5F * level;

			double yd = player.m_20184_().f_82480_;
			if (yd <= 0.0) {
				// for purpose of wind charge explosion to not send the player nearly as high as we'd like, we need to null the player's current y momentum if it's negative or 0 at the time of the attack
				player.m_20256_(player.m_20184_().m_82542_(1.0, 0.0, 1.0));
				yd = 0.0;
			}

			// A large burst at 0.75 of this power (level 3: 1.125) without fall immunity, so the
			// attacker's fall state is left unchanged.
			WindChargeEntity.explode(attacker.m_9236_(), attacker.m_20182_(), power * 0.75F, false, attacker, false);

			// keep half of the upward push from the explosion and add 0.2 per unit of power to launch the player higher
			final Vec3 movement = player.m_20184_();
			// Example: yd 0 and a post-burst y velocity of 1.0 gives yDelta 0.5, and level 3 adds
			// 0.3, so the final y velocity is 0.8.
			final double yDelta = (player.m_20184_().f_82480_ - yd) * 0.5;
			player.m_20334_(movement.f_82479_, yd + yDelta + (0.2 * power), movement.f_82481_);

			// notify the client of the velocity change manually
			player.f_8906_.m_9829_(new ClientboundSetEntityMotionPacket(player.m_19879_(), player.m_20184_()));
		}
	}

}
