/*
 * Covers the heavy core block and the fall-after-explosion advancement criterion. Each test works
 * in the fresh Host that JUnit's default per-method test instance gives it. The block tests place
 * the core through its item, so placement logic runs as it would in play. The criterion is read
 * from JSON, written back and compared, and then matched against chosen start and end positions.
 * The last two tests drive a player with move packets and world ticks, in the order the server
 * needs: first a throw or hit, then the ticks, then the landing.
 */
package net.eldevia.mace;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.jupiter.api.Test;

import net.minecraft.advancements.critereon.DeserializationContext;
import net.minecraft.advancements.critereon.EntityPredicate;
import net.minecraft.advancements.critereon.SerializationContext;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.protocol.game.ServerboundMovePlayerPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.pathfinder.PathComputationType;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.eldevia.mace.advancement.FallAfterExplosionTrigger;
import net.eldevia.mace.advancement.ModCriteriaTriggers;
import net.eldevia.mace.block.ModBlocks;
import net.eldevia.mace.entity.ModEntities;
import net.eldevia.mace.entity.projectile.WindChargeEntity;
import net.eldevia.mace.event.ServerEvents;
import net.eldevia.mace.item.ModItems;
import net.eldevia.mace.sound.ModSounds;

class HeavyCoreAndAdvancementTest {
	private final Host host = new Host();

	/**
	 * Places through the block item with a real placement context and then reads back whatever
	 * state is at pos, so a failed placement still returns a state and only the assertions catch
	 * it.
	 */
	private BlockState place(BlockPos pos) {
		((BlockItem) ModItems.HEAVY_CORE.get()).m_40576_(new BlockPlaceContext(host.level, pos, new ItemStack(ModItems.HEAVY_CORE.get())));
		return host.level.m_8055_(pos);
	}

	@Test
	void heavyCorePlacesWetInWaterWithItsShapeSoundsAndStrength() {
		BlockPos dry = new BlockPos(0, 0, 0), wet = new BlockPos(5, 0, 0);
		assertFalse(place(dry).m_61143_(BlockStateProperties.f_61362_));
		// Water is placed at the wet spot before the core, so the core's placement sees the fluid
		// there and sets the checked boolean flag.
		host.level.setFluid(wet, Fluids.f_76193_.m_76068_(false));
		BlockState core = place(wet);
		assertTrue(core.m_61143_(BlockStateProperties.f_61362_));
		assertTrue(core.m_60819_().m_192917_(Fluids.f_76193_));
		// The dry core must report an empty fluid state, so the water flag is not set on every
		// placement.
		assertTrue(host.level.m_8055_(dry).m_60819_().m_76178_());
		// Placing stone above the wet core with update flag 3 makes the neighbours react. Only the
		// wet core then schedules a water tick, and the dry one schedules nothing.
		host.level.m_7731_(wet.m_7494_(), Blocks.f_50069_.m_49966_(), 3);
		assertTrue(host.level.scheduledTicks.stream().anyMatch(t -> t.pos().equals(wet) && t.type() == Fluids.f_76193_));
		assertFalse(host.level.scheduledTicks.stream().anyMatch(t -> t.pos().equals(dry)));

		// The corners checked are quarter-block values (0.25, 0, 0.5 and 0.75), so the core fills
		// only part of its block space.
		AABB box = core.m_60808_(host.level, wet).m_83215_();
		assertEquals(0.25, box.f_82288_, 1e-9);
		assertEquals(0.0, box.f_82289_, 1e-9);
		assertEquals(0.5, box.f_82292_, 1e-9);
		assertEquals(0.75, box.f_82293_, 1e-9);
		// Every PathComputationType value is checked, so a new enum value is covered without
		// changing the test.
		for (PathComputationType type : PathComputationType.values()) assertFalse(core.m_60647_(host.level, wet, type));
		SoundType sounds = core.m_60827_();
		assertEquals(ModSounds.HEAVY_CORE_BREAK.get(), sounds.m_56775_());
		assertEquals(ModSounds.HEAVY_CORE_FALL.get(), sounds.m_56779_());
		assertEquals(10.0F, core.m_60800_(host.level, wet));
		assertEquals(1200.0F, ModBlocks.HEAVY_CORE.get().m_7325_());
	}

	@Test
	void fallAfterExplosionCriterionReadsWritesAndMatches() {
		// The start must lie between y 0 and 5, the fall must cover at least 7 blocks in y, and
		// the cause must be a mace_port:wind_charge entity.
		JsonObject json = JsonParser.parseString("{\"start_position\":{\"position\":{\"y\":{\"min\":0,\"max\":5}}},\"distance\":{\"y\":{\"min\":7}},\"cause\":{\"type\":\"mace_port:wind_charge\"}}").getAsJsonObject();
		DeserializationContext context = new DeserializationContext(ServerEvents.WIND_CHARGE_ADVANCEMENT);
		FallAfterExplosionTrigger.TriggerInstance instance = ModCriteriaTriggers.FALL_AFTER_EXPLOSION.m_5868_(json, context);
		JsonObject written = instance.m_7683_(SerializationContext.f_64768_);
		// Reading the written JSON and writing it again must give the same object, so the reader
		// and the writer agree on all three fields.
		assertEquals(written, ModCriteriaTriggers.FALL_AFTER_EXPLOSION.m_5868_(written, context).m_7683_(SerializationContext.f_64768_));
		assertTrue(written.has("start_position") && written.has("distance") && written.has("cause"));

		ServerPlayer player = host.player(0, 9, 0);
		WindChargeEntity charge = new WindChargeEntity(ModEntities.WIND_CHARGE.get(), host.level);
		var cause = EntityPredicate.m_36616_(player, charge);
		Vec3 start = new Vec3(0, 1, 0);
		// From a start at y 1 to y 9 is 8 blocks, which reaches the minimum of 7, so it matches.
		// The end at y 6 covers only 5 blocks and fails.
		assertTrue(instance.matches(host.level, start, new Vec3(0, 9, 0), cause));
		assertFalse(instance.matches(host.level, start, new Vec3(0, 6, 0), cause));
		// The fall here covers 8 blocks, but a start at y 6 is outside 0..5, so it fails on the
		// start position alone.
		assertFalse(instance.matches(host.level, new Vec3(0, 6, 0), new Vec3(0, 14, 0), cause));
		// The same numbers fail when the cause is a zombie or null, so the cause part is required
		// and not optional.
		assertFalse(instance.matches(host.level, start, new Vec3(0, 9, 0), EntityPredicate.m_36616_(player, new Zombie(EntityType.ZOMBIE, host.level))));
		assertFalse(instance.matches(host.level, start, new Vec3(0, 9, 0), null));
	}

	/**
	 * Stone at the origin gives the downward-thrown charge something to hit; pitch 90 points the
	 * throw straight down. The two ticks let the charge burst and launch the player. The second
	 * packet is 0.2 below the first, so the player is on the way down when the final tick checks
	 * the fall.
	 */
	private boolean launchAndFall(double rise) {
		host.level.m_7731_(BlockPos.f_121853_, Blocks.f_50069_.m_49966_(), 3);
		ServerPlayer player = host.player(0.5, 1, 0.5);
		player.m_146926_(90);
		player.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(ModItems.WIND_CHARGE.get()));
		player.m_21205_().m_41682_(host.level, player, InteractionHand.MAIN_HAND);
		host.level.tick();
		host.level.tick();
		player.f_8906_.m_7185_(new ServerboundMovePlayerPacket.Pos(0.5, 1 + rise, 0.5, false));
		player.f_8906_.m_7185_(new ServerboundMovePlayerPacket.Pos(0.5, 1 + rise - 0.2, 0.5, false));
		host.level.tick();
		// Returns whether this player's progress for the wind-charge advancement is complete.
		return player.m_8960_().m_135996_(host.server.m_129889_().m_136041_(ServerEvents.WIND_CHARGE_ADVANCEMENT)).m_8193_();
	}

	@Test
	void aPlayerLaunchedEightBlocksByItsOwnWindChargeGetsWhoNeedsRocketsWhenItFalls() {
		// A rise of 8 grants the advancement and a rise of 3 does not.
		assertTrue(launchAndFall(8));
		assertFalse(launchAndFall(3));
	}

	@Test
	void aSmashLandingSpawnsTheExtraParticlesOnce() {
		ServerPlayer player = host.player(0, 10, 0);
		player.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(ModItems.MACE.get()));
		// A fall distance of 10 at the moment of the hit makes it a smash.
		player.f_19789_ = 10;
		Zombie target = new Zombie(EntityType.ZOMBIE, host.level);
		target.m_6853_(true);
		host.level.m_7967_(target);
		player.m_5706_(target);
		// Landing twice and still counting exactly 100 particles of this type shows that the
		// second landing adds none.
		for (int landing = 0; landing < 2; landing++) {
			player.f_19789_ = 2;
			player.f_8906_.m_7185_(new ServerboundMovePlayerPacket.Pos(0, 10, 0, true));
		}
		assertEquals(100, host.level.particles.stream().filter(p -> p.options().m_6012_() == ParticleTypes.f_123794_).count());
	}
}
