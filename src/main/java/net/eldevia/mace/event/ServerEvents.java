/*
 * Server-side Forge handlers for the mace. A hurt caused by a player holding the mace that passes
 * the f_19789_, m_20096_ and m_21255_ checks triggers a smash sound, pushes nearby living entities
 * through knockbackEntities, sends a MaceSmashMessage to each player in the level and syncs the
 * attacker's motion. A per-tick check grants the WIND_CHARGE_ADVANCEMENT criteria, and a crit
 * handler stores the final damage modifier through PlayerAccess.
 */
package net.eldevia.mace.event;

import net.minecraft.network.protocol.game.ClientboundSetEntityMotionPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.CriticalHitEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.eldevia.mace.access.LivingEntityAccess;
import net.eldevia.mace.access.PlayerAccess;
import net.eldevia.mace.item.ModItems;
import net.eldevia.mace.network.MaceSmashMessage;
import net.eldevia.mace.network.Messages;
import net.eldevia.mace.sound.ModSounds;

@Mod.EventBusSubscriber(modid = "mace_port")
public class ServerEvents {
  @SubscribeEvent(priority = EventPriority.LOWEST)
  public static void entityAttack(LivingHurtEvent event) {
    // Running at LOWEST, the handler sees the event after other listeners and returns before any
    // effect if one of them canceled it.
    if (event.isCanceled()) {
      return;
    }

    var source = event.getSource();
    var living = event.getEntity();
    if (source.m_7640_() instanceof Player player && player.m_9236_() instanceof ServerLevel level) {
      if (
          player.m_21205_().m_150930_(ModItems.MACE.get()) &&
              player.f_19789_ > 1.5f && !player.m_20096_() && !player.m_21255_()) {
        var sound = ModSounds.MACE_SMASH_GROUND.get();
        // When the target's m_20096_ is false the air sound wins; otherwise f_19789_ above 5.0
        // picks the heavy ground sound, so a value of 3.0 against a target with m_20096_ true
        // gives the plain ground sound.
        if (!living.m_20096_()) {
          sound = ModSounds.MACE_SMASH_AIR.get();
        } else if (player.f_19789_ > 5.0f) {
          sound = ModSounds.MACE_SMASH_GROUND_HEAVY.get();
        }

        level.m_6263_(null, player.m_20185_(), player.m_20188_(), player.m_20189_(), sound, player.m_5720_(), 1.0f, 1.0f);
        // - knockback
        knockbackEntities(living.m_20182_(), player);
        // - particles for every player in the level
        var pos = Vec3.m_82539_(living.m_216999_());
        // Each recipient gets its own message; x and z come from the m_216999_ position via
        // m_82539_, while y is the target's m_20186_.
        level.m_6907_().forEach(recipient -> {
          var message = new MaceSmashMessage(new Vec3(pos.f_82479_, living.m_20186_(), pos.f_82481_));
          Messages.sendToPlayer(message, recipient);
        });

        // sync data
        if (living.m_20096_()) {
          ((LivingEntityAccess) player).maceport_setHasSmashed(true);
        }
        if (player instanceof ServerPlayer serverPlayer) {
          serverPlayer.f_8906_.m_9829_(new ClientboundSetEntityMotionPacket(player.m_19879_(), player.m_20184_().m_82542_(1, 0, 1)));
        }
      }
    }
  }

  /**
   * Candidates come from the box m_82377_(3.0, 1.0, 3.0) around center. The loop then skips the
   * attacker and any entity whose offset length is above 3.0 or exactly 0.
   */
  public static void knockbackEntities(Vec3 center, LivingEntity attacker) {
    var level = attacker.m_9236_();
    var list = level.m_45976_(LivingEntity.class,
        new AABB(center, center).m_82377_(3.0, 1.0, 3.0));

    for (var entity : list) {
      var offset = entity.m_20182_().m_82546_(center).m_82542_(1, 0, 1);
      var radius = 3.0;
      if (entity.m_7306_(attacker) || offset.m_82553_() > radius || offset.m_82553_() == 0) {
        continue;
      }

      var direction = offset.m_82541_();
      // The second factor uses (3 - d) / 6 + 1.5, which lies from 1.5 up to 2 for d in (0, 3]. For
      // example, d = 1.5 gives 1.75, which is passed to m_14008_ with 1 and 2 and then multiplied
      // by 0.75.
      double scale = 1 - Mth.m_14008_(entity.m_21133_(Attributes.f_22278_), 0, 1);
      scale *= Mth.m_14008_((radius - offset.m_82553_()) / (radius * 2) + 1.50f, 1, 2) * 0.75f;
      entity.m_5997_(direction.f_82479_ * scale, 0.65 * scale, direction.f_82481_ * scale);
    }
  }

  public final static ResourceLocation WIND_CHARGE_ADVANCEMENT = new ResourceLocation("mace_port", "adventure/who_needs_rockets");

  @SubscribeEvent(priority = EventPriority.HIGHEST)
  public static void tickAdvancements(TickEvent.PlayerTickEvent event) {
    var player = event.player;
    // Checked once per tick, in the END phase only. For example, with an explosion position stored
    // at y 64, a fall-immune player is granted the criteria once m_20186_ exceeds 71.
    if (event.phase == TickEvent.Phase.END && player instanceof ServerPlayer serverPlayer) {
      var access = ((PlayerAccess) serverPlayer);
      var pos = access.maceport_getLastExplosionPos();
      if (pos != null && access.maceport_isFallImmune() && player.m_20186_() > pos.f_82480_ + 7) {
        tryGrantAdvancement(serverPlayer);
      }
    }
  }

  private static void tryGrantAdvancement(ServerPlayer player) {
    var server = player.m_20194_();
    if (server != null) {
      // Does nothing when there is no server or no advancement under WIND_CHARGE_ADVANCEMENT;
      // otherwise, if m_8193_ is false, every name from m_8219_ is passed to m_135988_.
      var advancement = server.m_129889_().m_136041_(WIND_CHARGE_ADVANCEMENT);
      if (advancement != null) {
        var progress = player.m_8960_().m_135996_(advancement);
        if (!progress.m_8193_()) {
          for (String criteria : progress.m_8219_()) {
            player.m_8960_().m_135988_(advancement, criteria);
          }
        }
      }
    }
  }

  @SubscribeEvent(priority = EventPriority.LOWEST, receiveCanceled = true)
  public static void setCritModifier(CriticalHitEvent event) {
    // receiveCanceled and LOWEST let it see the final result. The modifier is stored when the
    // result is ALLOW, or on a vanilla critical left at DEFAULT, and only if the entity implements
    // PlayerAccess.
    if (event.getEntity() instanceof PlayerAccess player &&
        (event.getResult() == Event.Result.ALLOW || (event.isVanillaCritical() && event.getResult() == Event.Result.DEFAULT))) {
      player.maceport_setLastCritModifier(event.getDamageModifier());
    }
  }
}
