// Stand-in for Minecraft 1.20.1: misc helpers.
package net.minecraft;

import com.google.gson.*;
import java.net.URL;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import net.minecraft.resources.ResourceLocation;

public class Util {
	public static <T, R> Function<T, R> m_143827_(Function<T, R> function) {
		Map<T, R> cache = new ConcurrentHashMap<>();
		return key -> cache.computeIfAbsent(key, function);
	}

	// Host helper: data/<ns>/<kind>/**.json from classpath directories and jars; the first wins.
	public static Map<ResourceLocation, JsonElement> listDataJson(String kind) {
		Map<ResourceLocation, JsonElement> out = new LinkedHashMap<>();
		try {
			for (URL u : Collections.list(Util.class.getClassLoader().getResources("data"))) {
				try (FileSystem fs = u.getProtocol().equals("jar") ? FileSystems.newFileSystem(u.toURI(), Map.of()) : null) {
					for (Path ns : Files.list(Path.of(u.toURI())).toList()) {
						Path dir = ns.resolve(kind);
						if (Files.isDirectory(dir)) for (Path f : Files.walk(dir).filter(p -> p.toString().endsWith(".json")).toList()) {
							String rel = dir.relativize(f).toString().replace('\\', '/');
							out.putIfAbsent(new ResourceLocation(ns.getFileName().toString().replace("/", ""), rel.substring(0, rel.length() - 5)), JsonParser.parseString(Files.readString(f)));
						}
					}
				}
			}
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
		return out;
	}
}
