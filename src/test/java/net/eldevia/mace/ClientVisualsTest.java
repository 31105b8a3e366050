/*
 * Checks the mod's client visuals inside a test Host. It covers particle providers and emitters,
 * smash messages turned into particles, the wind charge renderer's texture, and whether every mod
 * entry has a sound and a translated name. Most assertions count particles with shown, which
 * filters host.clientLevel.particles by type.
 */
package net.eldevia.mace;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStreamReader;
import java.util.List;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.jupiter.api.Test;

import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.eldevia.mace.entity.ModEntities;
import net.eldevia.mace.entity.projectile.WindChargeEntity;
import net.eldevia.mace.network.MaceSmashMessage;
import net.eldevia.mace.network.Messages;
import net.eldevia.mace.particle.GustEmitterParticle;
import net.eldevia.mace.particle.ModParticles;
import net.eldevia.mace.particle.SmashParticle;
import net.eldevia.mace.particle.render.DustPillarParticle;
import net.eldevia.mace.particle.render.GustSeedParticle;

class ClientVisualsTest {
	private final Host host = new Host();

	private long shown(ParticleType<?> type) {
		return host.clientLevel.particles.stream().filter(p -> p.options().m_6012_() == type).count();
	}

	/** Ticks the particle like the engine does and returns how many gusts it spawned before it was removed. */
	private long gustsOverLife(Particle emitter, int ticks) {
		for (int i = 0; i < ticks; i++) {
			// The emitter must stay alive through each of the given ticks and be gone right after,
			// so ticks is its exact lifetime.
			assertTrue(emitter.m_107276_());
			emitter.m_5989_();
		}
		assertFalse(emitter.m_107276_());
		return shown(ModParticles.GUST.get());
	}

	@Test
	void aBurstEmitterFromTheRegisteredProviderSpawnsGustsAndGoes() {
		host.clientLevel.m_7106_(ModParticles.GUST_EMITTER_SMALL.get(), 0, 0, 0, 1, 0, 0);
		Particle emitter = host.client.f_91061_.particles.get(0);
		// 40 engine ticks outlast the small emitter. Its gusts are then counted on the client
		// level, and the engine's own list must be empty.
		for (int i = 0; i < 40; i++) host.client.f_91061_.m_107388_();
		assertFalse(emitter.m_107276_());
		assertTrue(shown(ModParticles.GUST.get()) > 0);
		assertTrue(host.client.f_91061_.particles.isEmpty());
	}

	@Test
	void gustEmittersSpawnTheirBatchesOverTheirLives() {
		// Expected totals: the small emitter makes 8 gusts over 4 ticks, the large one 24 over 6,
		// and a seed built with (1.0, 3, 2) makes 6 over 4. The list is cleared between runs
		// because shown counts everything on the level.
		assertEquals(8, gustsOverLife(new GustEmitterParticle.SmallProvider().m_6966_(ModParticles.GUST_EMITTER_SMALL.get(), host.clientLevel, 0, 0, 0, 0, 0, 0), 4));
		host.clientLevel.particles.clear();
		assertEquals(24, gustsOverLife(new GustEmitterParticle.LargeProvider().m_6966_(ModParticles.GUST_EMITTER_LARGE.get(), host.clientLevel, 0, 0, 0, 0, 0, 0), 6));
		host.clientLevel.particles.clear();
		assertEquals(6, gustsOverLife(new GustSeedParticle.Provider(1.0, 3, 2).m_6966_(ModParticles.GUST_EMITTER_SMALL.get(), host.clientLevel, 0, 0, 0, 0, 0, 0), 4));
	}

	@Test
	void blockParticleProvidersSkipAirAndMakeOneOtherwise() {
		for (ParticleProvider<BlockParticleOption> provider : List.of(new DustPillarParticle(), new SmashParticle.Provider())) {
			// For each provider, the f_50016_ state must give no particle and the f_50069_ state
			// must give one.
			assertNull(provider.m_6966_(new BlockParticleOption(ModParticles.SMASH.get(), Blocks.f_50016_.m_49966_()), host.clientLevel, 0, 0, 0, 0, 0, 0));
			assertNotNull(provider.m_6966_(new BlockParticleOption(ModParticles.SMASH.get(), Blocks.f_50069_.m_49966_()), host.clientLevel, 0, 0, 0, 0, 0, 0));
		}
	}

	@Test
	void smashMessagesShowTheirParticlesOnTheClient() {
		var player = host.player(0, 1, 0);
		// The counts are read right after sending, so this relies on each message's queued work
		// having run by then.
		Messages.sendToPlayer(new MaceSmashMessage(new Vec3(0, 1, 0)), player);
		// The position form must produce (4 + 24) * 50 = 1400 smash particles.
		assertEquals((4 + 24) * 50, shown(ModParticles.SMASH.get()));
		Messages.sendToPlayer(new MaceSmashMessage(BlockPos.f_121853_, 10), player);
		// The contact form with amount 10 must add 4 + 7 = 11 dust pillars.
		assertEquals(4 + 7, shown(ModParticles.DUST_PILLAR.get()));
	}

	@Test
	@SuppressWarnings("unchecked")
	void theRendererBakesItsModelAndEveryEntryHasItsSoundAndName() throws Exception {
		EntityRendererProvider<WindChargeEntity> provider = (EntityRendererProvider<WindChargeEntity>) host.client.entityRenderers.get(ModEntities.WIND_CHARGE.get());
		// Builds the real renderer from the registered provider, so a layer that was never
		// registered fails here, then asks the renderer for its texture.
		ResourceLocation texture = provider.m_174009_(new EntityRendererProvider.Context(host.client.m_167973_())).m_5478_(new WindChargeEntity(ModEntities.WIND_CHARGE.get(), host.level));
		assertNotNull(getClass().getResource("/assets/" + texture.m_135827_() + "/" + texture.m_135815_()));

		JsonObject sounds = read("sounds.json"), lang = read("lang/en_us.json");
		// Every mod sound id must be a key in sounds.json; the id string serves as the failure
		// message.
		for (ResourceLocation id : ids(BuiltInRegistries.f_256894_)) assertTrue(sounds.has(id.m_135815_()), id.toString());
		// A block item is named by its block, as Minecraft names it.
		for (ResourceLocation id : ids(BuiltInRegistries.f_257033_)) assertTrue(lang.has("item.mace_port." + id.m_135815_()) || lang.has("block.mace_port." + id.m_135815_()), id.toString());
		// Blocks, entity types and enchantments each need a lang key with their matching prefix.
		for (ResourceLocation id : ids(BuiltInRegistries.f_256975_)) assertTrue(lang.has("block.mace_port." + id.m_135815_()));
		for (ResourceLocation id : ids(BuiltInRegistries.f_256780_)) assertTrue(lang.has("entity.mace_port." + id.m_135815_()));
		for (ResourceLocation id : ids(BuiltInRegistries.f_256876_)) assertTrue(lang.has("enchantment.mace_port." + id.m_135815_()));
	}

	private static List<ResourceLocation> ids(Registry<?> registry) {
		// Keeping only the mace_port namespace leaves vanilla entries out of the checks.
		return registry.m_6566_().stream().filter(id -> id.m_135827_().equals("mace_port")).toList();
	}

	private JsonObject read(String path) {
		// A missing file makes the stream null, and the reader then throws, which fails the test.
		return JsonParser.parseReader(new InputStreamReader(getClass().getResourceAsStream("/assets/mace_port/" + path))).getAsJsonObject();
	}
}
