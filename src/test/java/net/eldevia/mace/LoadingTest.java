/*
 * Checks what loading the mod leaves in place. The first test looks at a client-side load inside
 * the test JVM: it counts registry entries in the mod's namespace, the network channel, the
 * criteria trigger, the proxy type, the client renderers and model layer, the event-bus
 * subscribers, and interfaces that mixins add to game blocks. The second test starts a separate
 * Java process as a dedicated server and reads that process's output to see which proxy and
 * subscribers it picked.
 */
package net.eldevia.mace;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.lang.management.ManagementFactory;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkRegistry;
import net.eldevia.mace.access.FenceGateAccess;
import net.eldevia.mace.block.IUpdateBlock;
import net.eldevia.mace.client.ClientProxy;
import net.eldevia.mace.client.model.WindChargeModel;
import net.eldevia.mace.entity.ModEntities;
import net.eldevia.mace.event.ClientEvent;
import net.eldevia.mace.event.ClientEvents;
import net.eldevia.mace.particle.ModParticles;

class LoadingTest {
	private final Host host = new Host();

	/**
	 * Counts only keys whose namespace is mace_port, so entries from the game or from other mods
	 * do not change the result.
	 */
	private static long entries(Registry<?> registry) {
		return registry.m_6566_().stream().filter(id -> id.m_135827_().equals("mace_port")).count();
	}

	@Test
	void clientLoadRegistersEveryEntryTheChannelTheTriggerAndAppliesTheMixins() {
		// The counts must match exactly, so adding or removing a registration in any of these
		// registries means changing its number here.
		assertEquals(10, entries(BuiltInRegistries.f_256894_));
		assertEquals(1, entries(BuiltInRegistries.f_256975_));
		assertEquals(4, entries(BuiltInRegistries.f_257033_));
		assertEquals(1, entries(BuiltInRegistries.f_256780_));
		assertEquals(5, entries(BuiltInRegistries.f_257034_));
		assertEquals(3, entries(BuiltInRegistries.f_256876_));
		assertTrue(NetworkRegistry.CHANNELS.containsKey(new ResourceLocation("mace_port", "net")));
		assertNotNull(CriteriaTriggers.m_10597_(new ResourceLocation("mace_port", "fall_after_explosion")));
		assertInstanceOf(ClientProxy.class, MacePort.PROXY);

		// Five providers must be in the mod's namespace, matching the five entries counted in the
		// same registry above, so each of the mod's particle types has a provider.
		assertEquals(5, host.client.f_91061_.providers.keySet().stream().filter(type -> BuiltInRegistries.f_257034_.m_7981_(type).m_135827_().equals("mace_port")).count());
		assertTrue(host.client.entityRenderers.containsKey(ModEntities.WIND_CHARGE.get()));
		assertTrue(host.client.m_167973_().roots.containsKey(WindChargeModel.MODEL_LAYER));
		assertTrue(ModLoader.subscribers(Mod.EventBusSubscriber.Bus.MOD).contains(ClientEvents.class));
		assertTrue(ModLoader.subscribers(Mod.EventBusSubscriber.Bus.FORGE).contains(ClientEvent.class));
		assertNotNull(host.client.f_91061_.providers.get(ModParticles.SMASH.get()));

		// These are game blocks, so these interfaces can only be present if the mixins were
		// applied during load.
		assertInstanceOf(FenceGateAccess.class, Blocks.f_50192_);
		for (Object block : List.of(Blocks.f_50192_, Blocks.f_50680_, Blocks.f_50154_, Blocks.f_50216_, Blocks.f_50251_, Blocks.f_50164_, Blocks.f_152482_)) {
			assertInstanceOf(IUpdateBlock.class, block);
		}
	}

	@Test
	void dedicatedServerStartPicksCommonProxyAndSkipsClientSubscribers() throws Exception {
		// The child uses the same Java installation and is started as a dedicated server through a
		// system property.
		List<String> command = new ArrayList<>(List.of(System.getProperty("java.home") + "/bin/java", "-Dmace_port.dist=DEDICATED_SERVER"));
		// The -javaagent arguments are copied so the child runs with the same agents as this JVM.
		ManagementFactory.getRuntimeMXBean().getInputArguments().stream().filter(arg -> arg.startsWith("-javaagent")).forEach(command::add);
		// The surefire test class path is added when the property is set and adds nothing when it
		// is not.
		command.addAll(List.of("-cp", System.getProperty("java.class.path") + File.pathSeparator + System.getProperty("surefire.test.class.path", ""), "net.minecraftforge.fml.loading.StandInMain"));
		Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
		// All the output is read before waitFor, so a full pipe cannot block the child while this
		// thread waits for it to exit.
		String out = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		// The child's output is passed as the failure message, so a failed run shows its whole
		// log.
		assertEquals(0, process.waitFor(), out);
		assertTrue(out.contains("PROXY: net.eldevia.mace.CommonProxy"), out);
		assertTrue(out.contains("MOD bus subscribers: [Config]"), out);
		assertTrue(out.contains("FORGE bus subscribers: [ServerEvents]"), out);
		// A dedicated server must not register the client mod-event subscriber at all.
		assertFalse(out.contains("ClientModEvents"), out);
	}
}
