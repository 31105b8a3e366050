// Stand-in for Forge 47: channels by name (versions are not checked).
package net.minecraftforge.network;

import java.util.*;
import java.util.function.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.simple.SimpleChannel;

public class NetworkRegistry {
	public static final Map<ResourceLocation, SimpleChannel> CHANNELS = new LinkedHashMap<>();

	public record ChannelBuilder(ResourceLocation name) {
		public static ChannelBuilder named(ResourceLocation name) { return new ChannelBuilder(name); }
		public ChannelBuilder networkProtocolVersion(Supplier<String> version) { return this; }
		public ChannelBuilder clientAcceptedVersions(Predicate<String> accepted) { return this; }
		public ChannelBuilder serverAcceptedVersions(Predicate<String> accepted) { return this; }
		/**
		 * A second channel with the same name replaces the first, where Forge throws for a name
		 * already registered.
		 */
		public SimpleChannel simpleChannel() { SimpleChannel c = new SimpleChannel(); CHANNELS.put(name, c); return c; }
	}
}
