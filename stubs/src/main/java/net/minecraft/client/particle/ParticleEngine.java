// Stand-in for Minecraft 1.20.1: particle providers, live particles; sprite names from particles/<name>.json.
package net.minecraft.client.particle;

import com.google.gson.*;
import java.io.*;
import java.util.*;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.particles.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class ParticleEngine {
	public final Map<ParticleType<?>, ParticleProvider<?>> providers = new HashMap<>();
	public final List<Particle> particles = new ArrayList<>();

	@SuppressWarnings("unchecked")
	public Particle createParticle(ClientLevel level, ParticleOptions options, double x, double y, double z, double xd, double yd, double zd) {
		ParticleProvider<ParticleOptions> pp = (ParticleProvider<ParticleOptions>) providers.get(options.m_6012_());
		Particle p = pp == null ? null : pp.m_6966_(options, level, x, y, z, xd, yd, zd);
		if (p != null) particles.add(p);
		return p;
	}

	public <T extends ParticleOptions> void register(ParticleType<T> type, SpriteParticleRegistration<T> reg) {
		List<String> s = new ArrayList<>();
		ResourceLocation k = ForgeRegistries.PARTICLE_TYPES.getKey(type);
		try (InputStream in = getClass().getResourceAsStream("/assets/" + k.m_135827_() + "/particles/" + k.m_135815_() + ".json")) {
			JsonArray a = in == null ? null : JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject().getAsJsonArray("textures");
			if (a != null) a.forEach(e -> s.add(e.getAsString()));
		} catch (IOException e) { throw new UncheckedIOException(e); }
		// Sprite names are read at registration rather than on resource reload as in Minecraft,
		// and a missing file gives null sprites.
		providers.put(type, reg.create((age, life) -> s.isEmpty() ? null : s.get(age * (s.size() - 1) / Math.max(1, life))));
	}

	/**
	 * Minecraft also caps each render group at 16384 particles, while there is no cap here.
	 */
	public void m_107388_() {
		for (Particle p : new ArrayList<>(particles)) if (p.m_107276_()) p.m_5989_();
		particles.removeIf(p -> !p.m_107276_());
	}

	public interface SpriteParticleRegistration<T extends ParticleOptions> {
		ParticleProvider<T> create(SpriteSet sprites);
	}
}
