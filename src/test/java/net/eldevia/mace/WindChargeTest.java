/*
 * Drives wind charges through the Host's server level and checks both sides. On the server it
 * checks entities, block states, motion and sounds; on the client it checks particles and sounds
 * sent to the client level and to its local player. The tests cover throwing from an item and from
 * a dispenser, flight through other charges, hitting mobs, walls and the build-height limit,
 * turning a charge by hitting it, the block triggers and knockback of a burst, the mace's
 * wind-burst enchantment, and a second WindChargeEntity class's static explode. Helpers place
 * blocks with update flag 3 and tick the level as many times as needed.
 */
package net.eldevia.mace;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.AbstractCandleBlock;
import net.minecraft.world.level.block.BellBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.LeverBlock;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.phys.Vec3;
import net.eldevia.mace.access.PlayerAccess;
import net.eldevia.mace.entity.damage.ModDamageSource;
import net.eldevia.mace.entity.projectile.WindChargeEntity;
import net.eldevia.mace.item.ModItems;
import net.eldevia.mace.item.enchantment.ModEnchantments;
import net.eldevia.mace.particle.ModParticles;
import net.eldevia.mace.sound.ModSounds;
import net.eldevia.mace.util.Explosion2;

class WindChargeTest {
	private final Host host = new Host();

	/**
	 * Motion is set on the entity again after construction, so the charge flies with exactly this
	 * vector from its first tick.
	 */
	private WindChargeEntity charge(double x, double y, double z, Vec3 motion) {
		WindChargeEntity charge = new WindChargeEntity(x, y, z, motion, host.level);
		charge.m_20256_(motion);
		host.level.m_7967_(charge);
		return charge;
	}

	private void set(int x, int y, int z, BlockState state) {
		host.level.m_7731_(new BlockPos(x, y, z), state, 3);
	}

	private BlockState at(int x, int y, int z) {
		return host.level.m_8055_(new BlockPos(x, y, z));
	}

	/**
	 * Matches by identity against the registered particle, so a particle of this type with other
	 * options is not counted.
	 */
	private List<Vec3> clientBursts() {
		return host.clientLevel.particles.stream().filter(p -> p.options() == (ParticleOptions) ModParticles.GUST_EMITTER_SMALL.get()).map(Level.Spawned::pos).toList();
	}

	private void tick(int times) {
		for (int i = 0; i < times; i++) host.level.tick();
	}

	@Test
	void usingAWindChargeThrowsOneAlongTheLookAndADispenserShootsOne() {
		ServerPlayer player = host.player(0, 0, 0);
		ItemStack stack = new ItemStack(ModItems.WIND_CHARGE.get(), 4);
		player.m_8061_(EquipmentSlot.MAINHAND, stack);
		stack.m_41682_(host.level, player, InteractionHand.MAIN_HAND);
		List<Entity> charges = host.level.getEntities().stream().filter(e -> e instanceof WindChargeEntity).toList();
		assertEquals(1, charges.size());
		// A player at yaw 0 throws along +z, and the charge starts at 1.5 blocks per tick.
		assertEquals(1.5, charges.get(0).m_20184_().f_82481_, 1e-6);
		assertEquals(3, stack.m_41613_());
		assertTrue(player.m_36335_().m_41519_(stack.m_41720_()));
		assertEquals(1, player.stats.get(Stats.f_12982_.m_12902_(stack.m_41720_())));
		// After ten ticks the cooldown has ended. With the ability flag set, a second use leaves
		// the count at 3.
		tick(10);
		assertFalse(player.m_36335_().m_41519_(stack.m_41720_()));
		player.m_150110_().f_35937_ = true;
		stack.m_41682_(host.level, player, InteractionHand.MAIN_HAND);
		assertEquals(3, stack.m_41613_());

		BlockPos pos = new BlockPos(10, 0, 0);
		set(10, 0, 0, Blocks.f_50061_.m_49966_().m_61124_(DispenserBlock.f_52659_, Direction.EAST));
		((DispenserBlock) Blocks.f_50061_).dispenseFrom(host.level, pos, new ItemStack(ModItems.WIND_CHARGE.get()));
		// The dispensed charge is taken to be the last entity added. It must move east at more
		// than 0.5 and already be past x 10.5, the middle of the dispenser's block.
		Entity shot = host.level.getEntities().get(host.level.getEntities().size() - 1);
		assertTrue(shot instanceof WindChargeEntity && shot.m_20184_().f_82479_ > 0.5 && shot.m_20185_() > 10.5);
	}

	@Test
	void aChargeFliesStraightThroughOtherChargesAndHitsAMobWithOneWindChargeDamage() {
		// A player at z -20 stands on the charge's line of flight but well behind its start.
		host.player(0, 0, -20);
		WindChargeEntity charge = charge(0.5, 1, 0.5, new Vec3(0, 0, 1));
		WindChargeEntity other = charge(0.5, 1, 2.5, Vec3.f_82478_);
		Zombie zombie = new Zombie(EntityType.ZOMBIE, host.level);
		zombie.m_6034_(0.5, 0, 6.5);
		host.level.m_7967_(zombie);
		tick(3);
		assertEquals(new Vec3(0, 0, 1), charge.m_20184_());
		// At 1 block per tick, three ticks take z from 0.5 to 3.5. That passes the still charge at
		// z 2.5, and neither the velocity changes nor is the other charge removed.
		assertEquals(3.5, charge.m_20189_(), 1e-6);
		assertFalse(other.m_213877_());
		tick(3);
		assertTrue(charge.m_213877_());
		// The zombie loses one point from its 20 health, the damage is recorded with the
		// wind-charge source, and exactly one burst reaches the client.
		assertEquals(19, zombie.m_21223_());
		assertTrue(zombie.m_21225_().m_276093_(ModDamageSource.WIND_CHARGE));
		assertEquals(1, clientBursts().size());
	}

	@Test
	void aChargeBurstsAQuarterOutOfTheWallItHitsAndAboveTheBuildHeight() {
		host.player(0, 0, -20);
		host.player(0, host.level.m_151558_() + 40, 0);
		set(0, 1, 5, Blocks.f_50069_.m_49966_());
		charge(0.5, 1.5, 0.5, new Vec3(0, 0, 1));
		WindChargeEntity high = charge(0.5, host.level.m_151558_() + 31, 0.5, Vec3.f_82478_);
		tick(6);
		assertTrue(high.m_213877_());
		// The wall's face is at z 5 and the burst appears at z 4.75, a quarter block back toward
		// the thrower, at the charge's height of 1.5. The charge above the build height is removed
		// too and adds the second burst.
		assertTrue(clientBursts().stream().anyMatch(p -> Math.abs(p.f_82481_ - 4.75) < 1e-6 && Math.abs(p.f_82480_ - 1.5) < 1e-6));
		assertEquals(2, clientBursts().size());
	}

	@Test
	void hittingAChargeTurnsItAlongTheHittersLookAndMakesTheHitterItsOwner() {
		ServerPlayer player = host.player(0, 0, 0);
		// Yaw -90 sets the look along +x, while the charge moves along -z. After the hit, its
		// motion equals the player's look vector exactly.
		player.m_146922_(-90);
		WindChargeEntity charge = charge(0.5, 1, 1.5, new Vec3(0, 0, -1));
		player.m_5706_(charge);
		assertEquals(player.m_20154_(), charge.m_20184_());
		assertSame(player, charge.m_19749_());
	}

	@Test
	void aBurstTriggersTheBlocksAroundItPushesNearbyMobsAndLaunchesTheThrower() {
		set(0, 0, 0, Blocks.f_50069_.m_49966_());
		BlockState door = Blocks.f_50154_.m_49966_();
		set(1, 1, 0, door);
		set(1, 2, 0, door.m_61124_(DoorBlock.f_52730_, DoubleBlockHalf.UPPER));
		set(-1, 1, 0, Blocks.f_50216_.m_49966_());
		set(0, 1, -1, Blocks.f_50192_.m_49966_());
		set(1, 1, -1, Blocks.f_50251_.m_49966_());
		set(-1, 1, -1, Blocks.f_50164_.m_49966_());
		set(0, 2, -1, Blocks.f_50680_.m_49966_());
		set(-1, 2, 0, Blocks.f_152482_.m_49966_().m_61124_(AbstractCandleBlock.f_151895_, true));
		// The near zombie is 2 blocks from the burst and the far one 8, so one is inside the push
		// and one is outside it.
		Zombie near = new Zombie(EntityType.ZOMBIE, host.level), far = new Zombie(EntityType.ZOMBIE, host.level);
		near.m_6034_(0.5, 1, 2.5);
		far.m_6034_(0.5, 1, 8.5);
		host.level.m_7967_(near);
		host.level.m_7967_(far);
		ServerPlayer thrower = host.player(0.5, 1, 0.5);
		// Looking straight down sends the charge into the stone under the thrower, so it bursts at
		// the thrower's feet within the two ticks.
		thrower.m_146926_(90);
		thrower.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(ModItems.WIND_CHARGE.get()));
		thrower.m_21205_().m_41682_(host.level, thrower, InteractionHand.MAIN_HAND);
		tick(2);

		// Both halves of the door must change, not only the half nearest the burst.
		assertTrue(at(1, 1, 0).m_61143_(DoorBlock.f_52727_) && at(1, 2, 0).m_61143_(DoorBlock.f_52727_));
		assertTrue(at(-1, 1, 0).m_61143_(TrapDoorBlock.f_57514_));
		assertTrue(at(0, 1, -1).m_61143_(FenceGateBlock.f_53341_));
		assertTrue(at(1, 1, -1).m_61143_(ButtonBlock.f_51045_));
		assertTrue(at(-1, 1, -1).m_61143_(LeverBlock.f_54622_));
		// The candle was placed with its flag set to true and must end false. The bell is checked
		// by the sound path it plays.
		assertFalse(at(-1, 2, 0).m_61143_(AbstractCandleBlock.f_151895_));
		assertTrue(host.level.sounds.stream().anyMatch(s -> s.sound().m_11660_().m_135815_().equals("block.bell.use")));
		// Each placed block must still be somewhere in the 3×3×3 box, so the burst triggers blocks
		// without destroying them.
		for (Block block : List.of(Blocks.f_50069_, Blocks.f_50154_, Blocks.f_50216_, Blocks.f_50192_, Blocks.f_50251_, Blocks.f_50164_, Blocks.f_50680_, Blocks.f_152482_)) {
			assertTrue(countOf(block) > 0);
		}
		assertTrue(near.m_20184_().f_82481_ > 0);
		assertEquals(Vec3.f_82478_, far.m_20184_());

		// The thrower is launched upward faster than 0.5. The impulse records the throw position,
		// the charge as its cause, and a flag to ignore the fall damage that follows.
		assertTrue(thrower.m_20184_().f_82480_ > 0.5);
		assertEquals(new Vec3(0.5, 1, 0.5), net.eldevia.mace.entity.PlayerAccess.getCurrentImpulseImpactPos(thrower));
		assertTrue(net.eldevia.mace.entity.PlayerAccess.getCurrentExplosionCause(thrower) instanceof WindChargeEntity);
		assertTrue(net.eldevia.mace.entity.PlayerAccess.isIgnoringFallDamageFromCurrentImpulse(thrower));

		assertEquals(1, clientBursts().size());
		// The stone's top is at y 1, so the single client burst sits a quarter above it at y 1.25.
		assertTrue(clientBursts().get(0).m_82557_(new Vec3(0.5, 1.25, 0.5)) < 1e-9);
		assertTrue(host.clientLevel.sounds.stream().anyMatch(s -> s.sound().m_11660_().equals(ModSounds.WIND_CHARGE_BURST.get().m_11660_())));
		// The local player on the client must get the same vertical motion as the server player,
		// within 1e-5.
		assertEquals(thrower.m_20184_().f_82480_, host.client.f_91074_.m_20184_().f_82480_, 1e-5);
	}

	@Test
	void aBurstWhoseParticleCarriesABlockReachesTheClientWithItsSound() {
		host.player(0.5, 1, 0.5);
		BlockParticleOption stone = new BlockParticleOption(ParticleTypes.f_123794_, Blocks.f_50069_.m_49966_());
		// Calls the burst directly with a particle that carries the stone state, to check that the
		// block state reaches the client intact together with the sound.
		Explosion2.explode(host.level, null, null, null, 0.5, 1, 0.5, 1.2F, false, Explosion2.ExplosionInteraction.TRIGGER, true, stone, stone, ModSounds.WIND_CHARGE_BURST.get());
		assertTrue(host.clientLevel.particles.stream().anyMatch(p -> p.options() instanceof BlockParticleOption b && b.m_123642_().m_60734_() == Blocks.f_50069_));
		assertTrue(host.clientLevel.sounds.stream().anyMatch(s -> s.sound().m_11660_().equals(ModSounds.WIND_CHARGE_BURST.get().m_11660_())));
	}

	/**
	 * Scans x -1..1, y 0..2 and z -1..1, a box that holds every block the burst test places.
	 */
	private long countOf(Block block) {
		long n = 0;
		for (int x = -1; x <= 1; x++) for (int y = 0; y <= 2; y++) for (int z = -1; z <= 1; z++) if (at(x, y, z).m_60734_() == block) n++;
		return n;
	}

	@Test
	void windBurstOnAFallingHitLaunchesTheAttackerButNotWhileGliding() {
		// The same falling hit is run twice, once walking and once gliding. Only the walking
		// attacker is launched upward faster than 0.5.
		for (boolean gliding : new boolean[] { false, true }) {
			ServerPlayer player = host.player(0, 5, 0);
			player.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(ModItems.MACE.get()));
			player.m_21205_().m_41663_(ModEnchantments.WIND_BURST.get(), 1);
			player.f_19789_ = 3;
			player.fallFlying = gliding;
			Zombie zombie = new Zombie(EntityType.ZOMBIE, host.level);
			zombie.m_6034_(0, 4, 1);
			host.level.m_7967_(zombie);
			player.m_5706_(zombie);
			assertEquals(!gliding, player.m_20184_().f_82480_ > 0.5);
		}
	}

	@Test
	void legacyExplodePushesTogglesAGateWithItsSoundAndMarksAnImmuneOwner() {
		ServerPlayer owner = host.player(0.5, 1, 0.5);
		owner.f_19789_ = 5;
		set(1, 1, 0, Blocks.f_50192_.m_49966_());
		// This is the other WindChargeEntity class, so its full name is used. Its explosion at y
		// 1.2 is not at the owner, who stands at y 1.
		net.eldevia.mace.entity.WindChargeEntity.explode(host.level, new Vec3(0.5, 1.2, 0.5), 1.0F, true, owner, true);
		assertTrue(owner.m_20184_().f_82480_ > 0);
		assertTrue(at(1, 1, 0).m_61143_(FenceGateBlock.f_53341_));
		assertTrue(host.level.sounds.stream().anyMatch(s -> s.sound().m_11660_().m_135815_().equals("block.fence_gate.open")));
		// The imported access interface is cast here, while the burst test above uses the other
		// PlayerAccess by its full name. The recorded position is the owner's own position, not
		// the explosion centre.
		assertEquals(owner.m_20182_(), ((PlayerAccess) owner).maceport_getLastExplosionPos());
		assertTrue(((PlayerAccess) owner).maceport_isFallImmune());
		// The owner's fall distance of 5 is reset to 0, and the owner is marked immune to fall
		// damage.
		assertEquals(0, owner.f_19789_);
	}
}
