/*
 * Client-side registration on the mod event bus, plus a particle helper. The three subscribers
 * register particle providers, the wind charge entity renderer and its model layer. spawnParticles
 * reads the block state just below a point and scatters smash particles carrying that state over
 * 28 spots, each filled by spawnParticleVertical.
 */
package net.eldevia.mace.event;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.eldevia.mace.client.model.WindChargeModel;
import net.eldevia.mace.client.render.WindChargeRenderer;
import net.eldevia.mace.entity.ModEntities;
import net.eldevia.mace.particle.GustEmitterParticle;
import net.eldevia.mace.particle.GustParticle;
import net.eldevia.mace.particle.ModParticles;
import net.eldevia.mace.particle.SmashParticle;

@OnlyIn(Dist.CLIENT)
@Mod.EventBusSubscriber(modid = "mace_port", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class ClientEvents {
  @SubscribeEvent
  public static void registerParticles(RegisterParticleProvidersEvent event) {
    // GUST alone is registered with a sprite-set factory; the two gust emitters and SMASH get
    // ready-made provider objects through registerSpecial.
    event.registerSpriteSet(ModParticles.GUST.get(), GustParticle.Provider::new);
    event.registerSpecial(ModParticles.GUST_EMITTER_SMALL.get(), new GustEmitterParticle.SmallProvider());
    event.registerSpecial(ModParticles.GUST_EMITTER_LARGE.get(), new GustEmitterParticle.LargeProvider());
    event.registerSpecial(ModParticles.SMASH.get(), new SmashParticle.Provider());
  }

  @SubscribeEvent
  public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
    event.registerEntityRenderer(ModEntities.WIND_CHARGE.get(), WindChargeRenderer::new);
  }

  @SubscribeEvent
  public static void registerModels(EntityRenderersEvent.RegisterLayerDefinitions event) {
    event.registerLayerDefinition(WindChargeModel.MODEL_LAYER, WindChargeModel::createBodyLayer);
  }

  /**
   * Does nothing when f_91073_ is null; otherwise the block state is sampled at pos moved through
   * m_82492_(0, 0.2, 0) and shared by every particle spawned below.
   */
  public static void spawnParticles(Vec3 pos) {
    var level = Minecraft.m_91087_().f_91073_;
    if (level != null) {
      var blockPos = BlockPos.m_274446_(pos.m_82492_(0, 0.2, 0));
      var block = level.m_8055_(blockPos);
      // BlockParticleOption carries the block state read at blockPos, so every smash particle
      // takes its look from that block.
      ParticleOptions particle = new BlockParticleOption(ModParticles.SMASH.get(), block);

      // circle right next to the mace
      for (var i = 0; i < 4; ++i) {
        // The angle argument steps by 90, so i = 0 to 3 gives 0, 90, 180 and 270, each result
        // scaled by 0.25 before being added to pos.
        var offset = Vec3.m_82498_(0, i * 90).m_82490_(0.25);
        spawnParticleVertical(pos.m_82549_(offset), particle, level);
      }

      // outer "shockwave" circle
      for (var i = 0; i < 24; ++i) {
        // Twenty-four steps of 15 cover 0 to 345, scaled by 3.5; with the inner four that makes 28
        // spots of 50 particles each, 1400 in all.
        var offset = Vec3.m_82498_(0, i * 15);
        offset = pos.m_82549_(offset.m_82490_(3.5));
        spawnParticleVertical(offset, particle, level);
      }
    }
  }

  /**
   * Adds 50 particles at height pos plus 0.25. In the first 30, x and z serve both as position
   * offset and, times 0.25, as velocity, while y only sets velocity. The last 20 spread x and z
   * 1.5 times wider.
   */
  private static void spawnParticleVertical(Vec3 pos, ParticleOptions particle, Level level) {
    var random = RandomSource.m_216327_();
    for (int i = 0; i < 30; i++) {
      double x = random.m_188500_() - 0.5f;
      double y = random.m_188500_() - 0.5f;
      double z = random.m_188500_() - 0.5f;
      level.m_7106_(particle, pos.f_82479_ + x, pos.f_82480_ + 0.25, pos.f_82481_ + z, x * 0.25, y * 0.25, z * 0.25);
    }
    for (int i = 0; i < 20; i++) {
      double x = (random.m_188500_() - 0.5f) * 1.5;
      // Used as is for y velocity, not scaled by 0.25 like x and z; a draw of 0.5 gives (0.25 +
      // 0.75) / 2 = 0.5.
      double y = (0.25 + random.m_188500_() * 1.50) / 2.0;
      double z = (random.m_188500_() - 0.5f) * 1.5;
      level.m_7106_(particle, pos.f_82479_ + x, pos.f_82480_ + 0.25, pos.f_82481_ + z, x * 0.25, y, z * 0.25);
    }
  }
}
