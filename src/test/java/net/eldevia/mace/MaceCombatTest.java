/*
 * Tests the mace in combat. Three listeners are registered once, in static code: one records the
 * fall bonus and can replace it, one records the hurt amount, and one can deny critical hits. The
 * override and deny switches are static and are always reset in finally blocks, so one test's
 * settings never reach another. Each test calls the helpers to place a player at y 10 holding a
 * fresh mace, with a chosen fall distance, and grounded zombies at chosen x and z. It then
 * attacks, reads the recorded values, and sometimes sends move packets to test what happens on
 * landing.
 */
package net.eldevia.mace;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.network.protocol.game.ServerboundMovePlayerPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.CriticalHitEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.fml.config.ModConfig;
import net.eldevia.mace.entity.PlayerAccess;
import net.eldevia.mace.event.GetMaceDamageEvent;
import net.eldevia.mace.event.ServerEvents;
import net.eldevia.mace.item.MaceItem;
import net.eldevia.mace.item.ModItems;
import net.eldevia.mace.item.enchantment.ModEnchantments;
import net.eldevia.mace.particle.ModParticles;

class MaceCombatTest {
	/**
	 * Written by the listeners and never reset, so a value here only means something right after
	 * the attack that produced it.
	 */
	private static float bonusSeen, hurtAmount;
	private static Float bonusOverride;
	private static boolean denyCrits;

	static {
		// A Host is created first, so the mod is loaded before any listener is added to the bus.
		new Host();
		MinecraftForge.EVENT_BUS.addListener(EventPriority.NORMAL, false, GetMaceDamageEvent.class, event -> {
			bonusSeen = event.getOriginalDamage();
			if (bonusOverride != null) event.setDamage(bonusOverride);
		});
		// HIGHEST priority reads the amount before listeners at lower priority can change it.
		MinecraftForge.EVENT_BUS.addListener(EventPriority.HIGHEST, false, LivingHurtEvent.class, event -> hurtAmount = event.getAmount());
		MinecraftForge.EVENT_BUS.addListener(EventPriority.NORMAL, false, CriticalHitEvent.class, event -> {
			if (denyCrits) event.setResult(Event.Result.DENY);
		});
	}

	private final Host host = new Host();

	private ServerPlayer wielder(float fallDistance) {
		ServerPlayer player = host.player(0, 10, 0);
		player.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(ModItems.MACE.get()));
		player.f_19789_ = fallDistance;
		return player;
	}

	private Zombie mob(double x, double z) {
		Zombie zombie = new Zombie(EntityType.ZOMBIE, host.level);
		zombie.m_6034_(x, 0, z);
		zombie.m_6853_(true);
		host.level.m_7967_(zombie);
		return zombie;
	}

	private boolean clientShows(ParticleType<?> type) {
		return host.clientLevel.particles.stream().anyMatch(p -> p.options().m_6012_() == type);
	}

	@Test
	void smashAddsTheFallBonusPushesNeighboursShowsParticlesAndForgivesTheLanding() {
		ServerPlayer player = wielder(10);
		Zombie target = mob(0, 0), neighbour = mob(0, -3);
		Wolf pet = new Wolf(EntityType.WOLF, host.level);
		pet.m_21816_(player.m_20148_());
		pet.m_6034_(0, 0, 3.25);
		host.level.m_7967_(pet);

		player.m_5706_(target);
		// At a fall of 10 the bonus is 24.
		assertEquals(24, bonusSeen);
		// The hurt amount is the 6-point hit scaled by the 1.5 critical modifier, plus the 24
		// bonus: 33.
		assertEquals(6 * 1.5F + 24, hurtAmount);
		// The neighbour at z -3 is pushed further toward -z, away from the target at the origin.
		// The wolf, tamed to the attacker and a quarter block farther out, keeps zero motion.
		assertTrue(neighbour.m_20184_().f_82481_ < 0);
		assertEquals(Vec3.f_82478_, pet.m_20184_());
		assertTrue(clientShows(ModParticles.SMASH.get()) && clientShows(ModParticles.DUST_PILLAR.get()));

		// The first landing after the smash takes no damage even from a fall of 20. The second
		// identical landing is not forgiven and leaves 3 health.
		player.f_19789_ = 20;
		player.f_8906_.m_7185_(new ServerboundMovePlayerPacket.Pos(0, 10, 0, true));
		assertEquals(20, player.m_21223_());
		player.f_19789_ = 20;
		player.f_8906_.m_7185_(new ServerboundMovePlayerPacket.Pos(0, 10, 0, true));
		assertEquals(3, player.m_21223_());
	}

	@Test
	void theSmashPushReachesAsFarAlongZAsAlongX() {
		Zombie alongX = mob(2.5, 0), alongZ = mob(0, 2.5);
		// Called directly at the origin with no fall, so only the push is tested. Mobs 2.5 blocks
		// out along x and along z must both move away from the centre.
		ServerEvents.knockbackEntities(Vec3.f_82478_, wielder(0));
		assertTrue(alongX.m_20184_().f_82479_ > 0 && alongZ.m_20184_().f_82481_ > 0);
	}

	@Test
	void aMoveOnTheGroundEndsTheImpulse() {
		ServerPlayer player = wielder(10);
		player.m_5706_(mob(0, 0));
		player.f_19789_ = 0;
		// A move while still in the air keeps the fall forgiveness, and the first move on the
		// ground clears the stored impact position.
		player.f_8906_.m_7185_(new ServerboundMovePlayerPacket.Pos(0, 8, 0, false));
		assertTrue(PlayerAccess.isIgnoringFallDamageFromCurrentImpulse(player));
		player.f_8906_.m_7185_(new ServerboundMovePlayerPacket.Pos(0, 8, 0, true));
		assertNull(PlayerAccess.getCurrentImpulseImpactPos(player));
	}

	@Test
	void smashBonusFollowsTheFallTheConfigAndListeners() {
		Zombie target = mob(0, 0);
		target.m_21153_(1000);
		// A fall of 1.5 gives no bonus.
		wielder(1.5F).m_5706_(target);
		assertEquals(0, bonusSeen);
		try {
			ModConfig.reload(Config.COMMON.SNAPSHOT_MODE, true);
			wielder(10).m_5706_(target);
			// In snapshot mode the same fall of 10 gives 30 instead of 24.
			assertEquals(30, bonusSeen);
		} finally {
			ModConfig.reload(Config.COMMON.SNAPSHOT_MODE, false);
		}
		try {
			bonusOverride = 2F;
			wielder(10).m_5706_(target);
			// A listener's replacement value of 2 takes the place of the computed bonus: 6 × 1.5 +
			// 2 = 11.
			assertEquals(6 * 1.5F + 2, hurtAmount);
		} finally {
			bonusOverride = null;
		}
	}

	@Test
	void maceWearsRepairsStaysInTheMainHandAndTakesItsEnchantments() {
		ServerPlayer player = wielder(0);
		player.m_6853_(true);
		ItemStack mace = player.m_21205_();
		player.m_5706_(mob(1, 0));
		mace.m_41686_(host.level, Blocks.f_50069_.m_49966_(), BlockPos.f_121853_, player);
		mace.m_41686_(host.level, Blocks.f_271197_.m_49966_(), BlockPos.f_121853_, player);
		// The hit and the two mined blocks add up to 3 damage on the mace.
		assertEquals(3, mace.m_41773_());

		MaceItem item = ModItems.MACE.get();
		assertTrue(item.m_6832_(mace, new ItemStack(ModItems.BREEZE_ROD.get())));
		assertFalse(item.m_6832_(mace, new ItemStack(ModItems.WIND_CHARGE.get())));
		// Attribute modifiers are given only for the main hand.
		assertTrue(item.m_7167_(EquipmentSlot.OFFHAND).isEmpty());
		assertTrue(item.m_6777_(Blocks.f_50069_.m_49966_(), host.level, BlockPos.f_121853_, player));
		player.m_150110_().f_35937_ = true;
		// The same check returns true at first and false once the player's ability flag is set.
		assertFalse(item.m_6777_(Blocks.f_50069_.m_49966_(), host.level, BlockPos.f_121853_, player));
		assertEquals(15, item.getEnchantmentValue(mace));
		assertTrue(Enchantments.f_44978_.canApplyAtEnchantingTable(mace) && Enchantments.f_44981_.canApplyAtEnchantingTable(mace));
		assertTrue(ModEnchantments.DENSITY.get().canApplyAtEnchantingTable(mace));
		assertFalse(Enchantments.f_44977_.canApplyAtEnchantingTable(mace));
	}

	@Test
	void densityAddsHalfPerLevelPerBlockAndBreachLetsArmorCountLess() {
		ServerPlayer player = wielder(10);
		player.m_21205_().m_41663_(ModEnchantments.DENSITY.get(), 2);
		Zombie target = mob(0, 0);
		target.m_21153_(1000);
		player.m_5706_(target);
		// Density at level 2 adds 0.5 × 2 × 10 = 10 on top of the 24, so 34.
		assertEquals(24 + 0.5F * 2 * 10, bonusSeen);

		float[] lost = new float[2];
		// Each pass uses a grounded attacker with no fall, so no smash or crit happens, against a
		// zombie whose armour attribute is set to 20. The second pass adds breach at level 4.
		for (int breach = 0; breach < 2; breach++) {
			ServerPlayer attacker = wielder(0);
			attacker.m_6853_(true);
			if (breach == 1) attacker.m_21205_().m_41663_(ModEnchantments.BREACH.get(), 4);
			Zombie armored = mob(5, 0);
			armored.m_21051_(Attributes.f_22284_).m_22100_(20);
			attacker.m_5706_(armored);
			lost[breach] = 20 - armored.m_21223_();
		}
		assertEquals(1.92F, lost[0], 1e-4);
		// Without breach the armour lets only 1.92 of the 6 through, absorbing 4.08. With breach
		// the armour absorbs only 40% of that, 1.632, so 6 − 1.632 = 4.368 is lost.
		assertEquals(6 + 0.4F * (1.92F - 6), lost[1], 1e-4);

		var density = ModEnchantments.DENSITY.get();
		// Density is incompatible with both of these by default and compatible with both in
		// snapshot mode.
		assertFalse(density.m_44695_(ModEnchantments.BREACH.get()) || density.m_44695_(Enchantments.f_44978_));
		try {
			ModConfig.reload(Config.COMMON.SNAPSHOT_MODE, true);
			assertTrue(density.m_44695_(ModEnchantments.BREACH.get()) && density.m_44695_(Enchantments.f_44978_));
		} finally {
			ModConfig.reload(Config.COMMON.SNAPSHOT_MODE, false);
		}
	}

	@Test
	void anAllowedCritRecordsItsModifierAndADeniedOneDoesNot() throws Exception {
		// Reads the private field that the mixin adds to Player, by its exact name. Renaming that
		// field makes this lookup throw.
		Field modifier = Player.class.getDeclaredField("maceport$lastCritModifier");
		modifier.setAccessible(true);
		ServerPlayer critting = wielder(0.5F);
		critting.m_5706_(mob(0, 0));
		// A fall of 0.5 is enough for a crit, and the field records a modifier of 1.5.
		assertEquals(1.5F, modifier.getFloat(critting));
		ServerPlayer denied = wielder(0.5F);
		try {
			denyCrits = true;
			denied.m_5706_(mob(0, 0));
		} finally {
			denyCrits = false;
		}
		// When a listener denies the crit, the field stays at 0.
		assertEquals(0F, modifier.getFloat(denied));
	}
}
