// Stand-in for Forge 47's launcher: starts the stand-in host with the mod (on the dist of -Dmace_port.dist, CLIENT by default) and prints what it loaded.
package net.minecraftforge.fml.loading;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkRegistry;
import org.spongepowered.asm.mixin.transformer.meta.MixinMerged;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.ClassNode;

public class StandInMain {
	public static void main(String[] args) throws Exception {
		Dist dist = args.length > 0 ? Dist.valueOf(args[0]) : FMLEnvironment.dist;
		ModLoader.load(dist);
		new MinecraftServer().addPlayer("Player").m_8119_();
		System.out.println("Loaded " + ModLoader.mod.getClass().getName() + " on " + dist);
		for (Registry<?> registry : List.of(BuiltInRegistries.f_256894_, BuiltInRegistries.f_256975_, BuiltInRegistries.f_257033_, BuiltInRegistries.f_256780_, BuiltInRegistries.f_257034_, BuiltInRegistries.f_256876_))
			System.out.println(registry.m_123023_().m_135782_().m_135815_() + ": " + registry.m_6566_().stream().filter(k -> !k.m_135827_().equals("minecraft")).map(Object::toString).sorted().toList());
		System.out.println("channels: " + NetworkRegistry.CHANNELS.keySet());
		System.out.println("criteria: " + CriteriaTriggers.CRITERIA.keySet().stream().filter(k -> !k.m_135827_().equals("minecraft")).toList());
		for (Field f : ModLoader.mod.getClass().getFields())
			if (Modifier.isStatic(f.getModifiers())) System.out.println(f.getName() + ": " + f.get(null).getClass().getName());
		for (Mod.EventBusSubscriber.Bus bus : Mod.EventBusSubscriber.Bus.values())
			System.out.println(bus + " bus subscribers: " + ModLoader.subscribers(bus).stream().map(Class::getSimpleName).toList());
		// Each mixin's @Mixin targets are loaded; the engine marks what it merged into them.
		ClassLoader loader = StandInMain.class.getClassLoader();
		JsonObject config = JsonParser.parseReader(new InputStreamReader(loader.getResourceAsStream("mace_port.mixins.json"))).getAsJsonObject();
		for (JsonElement mixin : config.getAsJsonArray("mixins")) {
			ClassNode node = new ClassNode();
			new ClassReader(loader.getResourceAsStream((config.get("package").getAsString() + "." + mixin.getAsString()).replace('.', '/') + ".class")).accept(node, ClassReader.SKIP_CODE);
			for (Object target : (List<?>) node.invisibleAnnotations.get(0).values.get(1)) {
				Class<?> c = Class.forName(((Type) target).getClassName());
				Set<String> merged = new TreeSet<>();
				for (Method m : c.getDeclaredMethods()) if (m.isAnnotationPresent(MixinMerged.class)) merged.add(m.getName());
				System.out.println(mixin.getAsString() + " -> " + c.getSimpleName() + " " + Arrays.toString(c.getInterfaces()) + " merged " + merged);
			}
		}
	}
}
