/*
 * Registers the client-only rendering hooks: the wind charge model layer and renderer, and
 * providers for the gust, gust emitter and dust pillar particles. The outer class has no handlers
 * of its own. The handlers sit in the nested class, which subscribes to the mod bus, where these
 * registration events are posted. Each handler resolves its entity or particle type with get(), so
 * those types must already be registered when the event fires.
 */
package net.eldevia.mace.event;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.eldevia.mace.client.model.WindChargeModel;
import net.eldevia.mace.client.render.WindChargeRenderer;
import net.eldevia.mace.entity.ModEntities;
import net.eldevia.mace.particle.ModParticles;
import net.eldevia.mace.particle.render.DustPillarParticle;
import net.eldevia.mace.particle.GustParticle;
import net.eldevia.mace.particle.render.GustSeedParticle;

@OnlyIn(Dist.CLIENT)
@Mod.EventBusSubscriber(modid = "mace_port", value = Dist.CLIENT)
public class ClientEvent {

    @OnlyIn(Dist.CLIENT)
    @Mod.EventBusSubscriber(modid = "mace_port", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents {

        @SubscribeEvent
        public static void registerModels(EntityRenderersEvent.RegisterLayerDefinitions event) {
            event.registerLayerDefinition(WindChargeModel.MODEL_LAYER, WindChargeModel::createBodyLayer);
        }

        @SubscribeEvent
        public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
            event.registerEntityRenderer(ModEntities.WIND_CHARGE.get(), WindChargeRenderer::new);
        }

        /**
         * GUST is bound through a sprite-set factory, while the other three types get a ready-made
         * provider instance.
         */
        @SubscribeEvent
        public static void registerParticles(RegisterParticleProvidersEvent event) {
            event.registerSpriteSet(ModParticles.GUST.get(), GustParticle.Provider::new);
            // The small and large emitters share one provider class and differ only in their
            // constructor arguments, so each type gets its own instance.
            event.registerSpecial(ModParticles.GUST_EMITTER_SMALL.get(), new GustSeedParticle.Provider(1.0, 3, 2));
            event.registerSpecial(ModParticles.GUST_EMITTER_LARGE.get(), new GustSeedParticle.Provider(3.0, 7, 0));
            event.registerSpecial(ModParticles.DUST_PILLAR.get(), new DustPillarParticle());
        }
    }
}
