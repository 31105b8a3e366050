// Stand-in for Minecraft 1.20.1: data registries.
package net.minecraft.core;

import net.minecraft.Util;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.world.damagesource.DamageType;

public interface RegistryAccess {
	<E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> key);

	// Stand-in factory: damage types from data/<ns>/damage_type/*.json plus vanilla ones the host uses.
	static RegistryAccess load() {
		Registry<DamageType> types = new Registry<>(Registries.f_268580_);
		// Reads only message_id and exhaustion; Minecraft's damage type data also carries scaling,
		// effects and death message type.
		Util.listDataJson("damage_type").forEach((id, json) -> Registry.m_122965_(types, id, new DamageType(json.getAsJsonObject().get("message_id").getAsString(), json.getAsJsonObject().get("exhaustion").getAsFloat())));
		for (String[] v : new String[][] { { "player_attack", "player", "0.1" }, { "fall", "fall", "0" }, { "mob_projectile", "mob", "0.1" } })
			if (types.m_7745_(new ResourceLocation(v[0])) == null) Registry.m_122965_(types, new ResourceLocation(v[0]), new DamageType(v[1], Float.parseFloat(v[2])));
		return new RegistryAccess() {
			public <E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> key) {
				if (!key.equals(Registries.f_268580_)) throw new IllegalStateException("Missing registry " + key.m_135782_());
				return (Registry<E>) types;
			}
		};
	}
}
