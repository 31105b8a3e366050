// Stand-in for Forge 47: loads the mod on the class path.
package net.minecraftforge.fml;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.jar.Manifest;
import java.util.regex.*;
import java.util.stream.Stream;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.common.Mod.EventBusSubscriber.Bus;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.*;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.*;

public class ModLoader {
	private static final IEventBus BUS = new EventBus();
	private static final Map<Bus, List<Class<?>>> SUBSCRIBERS = new EnumMap<>(Bus.class);
	private static Dist loaded;
	public static Object mod;

	public static IEventBus modEventBus() { return BUS; }
	public static List<Class<?>> subscribers(Bus bus) { return SUBSCRIBERS.getOrDefault(bus, List.of()); }

	public static synchronized void load(Dist dist) {
		if (dist == loaded) return;
		if (loaded != null) throw new IllegalStateException("Already loaded for " + loaded);
		loaded = FMLEnvironment.dist = dist;
		try {
			ClassLoader loader = Thread.currentThread().getContextClassLoader();
			URI toml = loader.getResource("META-INF/mods.toml").toURI();
			if (toml.getScheme().equals("jar")) FileSystems.newFileSystem(toml, Map.of());
			Path root = Path.of(toml).getParent().getParent();
			Matcher id = Pattern.compile("(?m)^\\s*modId\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(Path.of(toml)));
			id.find();
			String modId = id.group(1);

			// Mixin classes must never be loaded.
			Path mf = root.resolve("META-INF/MANIFEST.MF");
			String configs = Files.exists(mf) ? new Manifest(new ByteArrayInputStream(Files.readAllBytes(mf))).getMainAttributes().getValue("MixinConfigs") : null;
			List<String> skip = new ArrayList<>();
			for (String c : (configs != null ? configs : System.getProperty("mace_port.mixins", "mace_port.mixins.json")).split(",")) {
				Path p = root.resolve(c.trim());
				JsonElement pkg = Files.exists(p) ? JsonParser.parseString(Files.readString(p)).getAsJsonObject().get("package") : null;
				if (pkg != null) skip.add(pkg.getAsString().replace('.', '/') + "/");
			}

			String modClass = null;
			Map<String, Bus> subs = new LinkedHashMap<>();
			try (Stream<Path> files = Files.walk(root)) {
				for (Path f : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class")).sorted()::iterator) {
					ClassNode n = new ClassNode();
					new ClassReader(Files.readAllBytes(f)).accept(n, ClassReader.SKIP_CODE);
					if (n.visibleAnnotations == null || skip.stream().anyMatch(n.name::startsWith)) continue;
					for (AnnotationNode a : n.visibleAnnotations) {
						Map<String, Object> v = new HashMap<>();
						for (int i = 0; a.values != null && i < a.values.size(); i += 2) v.put((String) a.values.get(i), a.values.get(i + 1));
						String name = n.name.replace('/', '.');
						if (a.desc.equals("Lnet/minecraftforge/fml/common/Mod;") && modId.equals(v.get("value"))) modClass = name;
						// Enum values come as {descriptor, name}.
						if (a.desc.equals("Lnet/minecraftforge/fml/common/Mod$EventBusSubscriber;") && modId.equals(v.getOrDefault("modid", modId))
							&& (!v.containsKey("value") || ((List<?>) v.get("value")).stream().anyMatch(d -> ((String[]) d)[1].equals(dist.name()))))
							subs.put(name, v.containsKey("bus") ? Bus.valueOf(((String[]) v.get("bus"))[1]) : Bus.FORGE);
					}
				}
			}

			mod = Class.forName(modClass, true, loader).getConstructor().newInstance();
			for (Map.Entry<String, Bus> s : subs.entrySet()) {
				Class<?> c = Class.forName(s.getKey(), true, loader);
				(s.getValue() == Bus.MOD ? BUS : MinecraftForge.EVENT_BUS).register(c);
				SUBSCRIBERS.computeIfAbsent(s.getValue(), b -> new ArrayList<>()).add(c);
			}
			// Only these six registries get a RegisterEvent, unlike Forge, which posts one for
			// every registry.
			for (IForgeRegistry<?> r : List.of(ForgeRegistries.SOUND_EVENTS, ForgeRegistries.BLOCKS, ForgeRegistries.ENCHANTMENTS,
				ForgeRegistries.ENTITY_TYPES, ForgeRegistries.ITEMS, ForgeRegistries.PARTICLE_TYPES)) BUS.post(new RegisterEvent(r));
			BUS.post(new FMLCommonSetupEvent());
			// A dedicated server gets no setup event of its own here, unlike Forge, which fires
			// FMLDedicatedServerSetupEvent.
			if (dist.isClient()) {
				BUS.post(new FMLClientSetupEvent());
				for (String e : new String[] { "RegisterParticleProvidersEvent", "EntityRenderersEvent$RegisterLayerDefinitions", "EntityRenderersEvent$RegisterRenderers" })
					BUS.post((Event) Class.forName("net.minecraftforge.client.event." + e).getConstructor().newInstance());
			}
			// Every config gets Loading after the setup events, whatever its type, unlike Forge,
			// which loads common configs before common setup and server configs only when a server
			// starts.
			for (ModConfig c : ModLoadingContext.get().configs) BUS.post(new ModConfigEvent.Loading(c));
		} catch (IOException | ReflectiveOperationException | URISyntaxException e) {
			throw new IllegalStateException(e);
		}
	}
}
