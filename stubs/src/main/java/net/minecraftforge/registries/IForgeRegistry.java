// Stand-in for Forge 47: Forge view of a vanilla registry.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;

public interface IForgeRegistry<V> {
	Registry<V> vanilla();
	default void register(ResourceLocation key, V value) { Registry.m_122965_(vanilla(), key, value); }
	default ResourceLocation getKey(V value) { return vanilla().m_7981_(value); }
}
