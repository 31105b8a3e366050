// Stand-in for Forge 47: particle provider registration event.
package net.minecraftforge.client.event;

import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.*;
import net.minecraft.core.particles.*;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.event.IModBusEvent;

/**
 * Has no particle-engine argument, unlike Forge; each call fetches the client's engine.
 */
public class RegisterParticleProvidersEvent extends Event implements IModBusEvent {
	public <T extends ParticleOptions> void registerSpecial(ParticleType<T> type, ParticleProvider<T> provider) { Minecraft.m_91087_().f_91061_.providers.put(type, provider); }
	public <T extends ParticleOptions> void registerSpriteSet(ParticleType<T> type, ParticleEngine.SpriteParticleRegistration<T> registration) { Minecraft.m_91087_().f_91061_.register(type, registration); }
}
