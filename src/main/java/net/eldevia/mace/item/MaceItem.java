/*
 * A weapon item whose damage and knockback scale with the wielder's fall distance. When
 * canSmashAttack passes, preHurtEnemy records an impact position and a fall-damage flag through
 * PlayerAccess, rewrites the player's vertical motion, plays a sound and calls knockback.
 * knockback messages each player in the level and pushes nearby living entities, and
 * getAttackDamageBonus adds damage based on the fall. Attribute values live in static fields
 * switched by updateConfig, while durability and rarity read SNAPSHOT_MODE on each call.
 */
package net.eldevia.mace.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.protocol.game.ClientboundSetEntityMotionPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.enchantment.DamageEnchantment;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.item.enchantment.FireAspectEnchantment;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.eldevia.mace.Config;
import net.eldevia.mace.entity.PlayerAccess;
import net.eldevia.mace.network.MaceSmashMessage;
import net.eldevia.mace.network.Messages;
import net.eldevia.mace.sound.ModSounds;
import net.eldevia.mace.util.EnchantmentHelper2;

public class MaceItem extends Item implements IUpdateItem {

    /**
     * These are static, so one updateConfig call affects every MaceItem, and m_7167_ reads them
     * each time it builds the map.
     */
    private static float attackDamage = 5.0F;
    private static float attackSpeed = -3.4F;

    public MaceItem(Properties pProperties) {
        super(pProperties);
    }

    public static void updateConfig(boolean newMode) {
        attackDamage = newMode ? 6.0F : 5.0F;
        attackSpeed = newMode ? -2.4F : -3.4F;
    }

    @Override
    @SuppressWarnings("deprecation")
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot pEquipmentSlot) {
        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        builder.put(Attributes.f_22281_, new AttributeModifier(f_41374_, "Weapon modifier", attackDamage, AttributeModifier.Operation.ADDITION));
        builder.put(Attributes.f_22283_, new AttributeModifier(f_41375_, "Weapon modifier", attackSpeed, AttributeModifier.Operation.ADDITION));
        // Both modifiers are always built, but only MAINHAND receives them; any other slot gets an
        // empty map.
        return pEquipmentSlot == EquipmentSlot.MAINHAND ? builder.build() : ImmutableMultimap.of();
    }

    @Override
    public boolean m_6777_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer) {
        return !pPlayer.m_7500_();
    }

    @Override
    public int getEnchantmentValue(ItemStack stack) {
        return 15;
    }

    @Override
    public int m_41462_() {
        // Returns 250 in snapshot mode and 500 otherwise. The config is read on every call rather
        // than through updateConfig.
        return Config.COMMON.SNAPSHOT_MODE.get() ? 250 : 500;
    }

    @Override
    public Rarity m_41460_(ItemStack stack) {
        Rarity rarity = Config.COMMON.SNAPSHOT_MODE.get() ? Rarity.COMMON : Rarity.EPIC;
        // The base rarity is COMMON in snapshot mode and EPIC otherwise. When m_41793_() is true,
        // COMMON is raised to RARE and EPIC stays EPIC.
        if (!stack.m_41793_()) {
            return rarity;
        }

        return switch (rarity) {
            case COMMON -> Rarity.RARE;
            case EPIC -> Rarity.EPIC;
            default -> rarity;
        };
    }

    @Override
    public void preHurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        if (attacker instanceof ServerPlayer player && canSmashAttack(player)) {
            ServerLevel serverLevel = (ServerLevel) attacker.m_9236_();
            Vec3 pos = PlayerAccess.getCurrentImpulseImpactPos(player);
            // If an earlier impulse is still flagged and has a position, the stored position is
            // only moved when its Y is above the player's, so the lowest point is kept. Otherwise
            // the current position is stored.
            if (PlayerAccess.isIgnoringFallDamageFromCurrentImpulse(player) && pos != null) {
                if (pos.f_82480_ > player.m_20182_().f_82480_) {
                    PlayerAccess.setCurrentImpulseImpactPos(player, player.m_20182_());
                }
            } else {
                PlayerAccess.setCurrentImpulseImpactPos(player, player.m_20182_());
            }

            // The flag is set on every qualifying hit, so a further smash before it is cleared
            // takes the keep-lowest branch above.
            PlayerAccess.setIgnoreFallDamageFromCurrentImpulse(player, true);
            player.m_20256_(player.m_20184_().m_193103_(Direction.Axis.Y, 0.01));
            // The motion is changed on the server, so this packet carries it to the player's own
            // client.
            player.f_8906_.m_9829_(new ClientboundSetEntityMotionPacket(player));
            if (target.m_20096_()) {
                PlayerAccess.setSpawnExtraParticlesOnFall(player, true);
                // A fall distance above 5 picks the heavy sound: 6 gives heavy and 4 gives the
                // normal one. A target whose m_20096_() is false gets the air sound and no
                // extra-particle flag.
                SoundEvent sound = player.f_19789_ > 5.0F ? ModSounds.MACE_SMASH_GROUND_HEAVY.get() : ModSounds.MACE_SMASH_GROUND.get();
                serverLevel.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), sound, player.m_5720_(), 1.0F, 1.0F);
            } else {
                serverLevel.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), ModSounds.MACE_SMASH_AIR.get(), player.m_5720_(), 1.0F, 1.0F);
            }

            knockback(serverLevel, player, target);
        }
    }

    @Override
    public boolean m_7579_(ItemStack pStack, LivingEntity pTarget, LivingEntity pAttacker) {
        pStack.m_41622_(1, pAttacker, p -> p.m_21190_(InteractionHand.MAIN_HAND));

        if (canSmashAttack(pAttacker)) {
            pAttacker.m_183634_();
        }

        return true;
    }

    @Override
    public boolean m_6813_(ItemStack pStack, Level pLevel, BlockState state, BlockPos pPos, LivingEntity pEntityLiving) {
        // A block whose m_60800_ is 0.0 costs no durability; any other block costs 2.
        if (state.m_60800_(pLevel, pPos) != 0.0) {
            pStack.m_41622_(2, pEntityLiving, p -> p.m_21166_(EquipmentSlot.MAINHAND));
        }

        return true;
    }

    @Override
    public boolean m_6832_(ItemStack pToRepair, ItemStack pRepair) {
        return pRepair.m_150930_(ModItems.BREEZE_ROD.get());
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
        // Fire aspect is allowed, and so is every damage enchantment except Enchantments.f_44977_.
        // Everything else falls back to Item's rule.
        if (enchantment instanceof FireAspectEnchantment) {
            return true;
        } else if (enchantment instanceof DamageEnchantment) {
            return enchantment != Enchantments.f_44977_;
        } else {
            return super.canApplyAtEnchantingTable(stack, enchantment);
        }
    }

    @Override
    public float getAttackDamageBonus(Entity target, float baseDamage, DamageSource source) {
        // Only a living m_7640_ source that passes canSmashAttack earns a bonus; any other source
        // adds 0.
        if (source.m_7640_() instanceof LivingEntity living) {
            if (!canSmashAttack(living)) {
                return 0.0F;
            }

            float fallDistance = living.f_19789_;
            float damage;
            // Snapshot mode adds 3 per block. Otherwise the bonus is 4 per block up to 3, then 2
            // per block up to 8, then 1 per block, and the pieces meet at 12 and 22. For example,
            // a fall of 2 gives 8, a fall of 5 gives 12 + 4 = 16, and a fall of 10 gives 22 + 2 =
            // 24.
            if (Config.COMMON.SNAPSHOT_MODE.get()) {
                damage = fallDistance * 3.0F;
            } else if (fallDistance <= 3.0F) {
                damage = 4.0F * fallDistance;
            } else if (fallDistance <= 8.0F) {
                damage = 12.0F + 2.0F * (fallDistance - 3.0F);
            } else {
                damage = 22.0F + fallDistance - 8.0F;
            }

            // The EnchantmentHelper2 value is a per-block rate multiplied by the same fall: a rate
            // of 0.5 on a fall of 10 adds 5.
            return damage + EnchantmentHelper2.getFallBasedDamageBonus(living.m_21205_(), target) * fallDistance;
        }

        return 0.0F;
    }

    private static void knockback(Level world, Player player, Entity source) {
        if (world instanceof ServerLevel serverLevel) {
            // Every player in the level gets its own message, not only players nearby.
            for (ServerPlayer targetPlayer : serverLevel.m_6907_()) {
                MaceSmashMessage packet = new MaceSmashMessage(source.m_20097_(), 750);
                Messages.sendToPlayer(packet, targetPlayer);
            }
        }

        // The box grown by 3.5 is only a coarse search; knockbackPredicate then applies the radius
        // test and the exclusions.
        world.m_6443_(LivingEntity.class, source.m_20191_().m_82400_(3.5), knockbackPredicate(player, source)).forEach(entity -> {
            Vec3 offset = entity.m_20182_().m_82546_(source.m_20182_());
            double power = getKnockbackPower(player, entity, offset);
            Vec3 push = offset.m_82541_().m_82490_(power);
            // Entities whose power is not positive are skipped. The vertical push is fixed at 0.7
            // whatever the power, and server players need an explicit packet to see the push.
            if (power > 0.0) {
                entity.m_5997_(push.f_82479_, 0.7F, push.f_82481_);
                if (entity instanceof ServerPlayer serverPlayer) {
                    serverPlayer.f_8906_.m_9829_(new ClientboundSetEntityMotionPacket(serverPlayer));
                }
            }
        });
    }

    private static Predicate<LivingEntity> knockbackPredicate(Player player, Entity source) {
        return entity -> {
            boolean notSpectator = !entity.m_5833_();
            boolean notAttackerOrStruck = entity != player && entity != source;
            boolean notAllied = !player.m_7307_(entity);
            // A tamable animal is spared when its m_21824_() is true and its m_21805_ equals the
            // attacker's m_20148_.
            boolean notOwnPet = !(entity instanceof TamableAnimal pet && pet.m_21824_() && player.m_20148_().equals(pet.m_21805_()));
            boolean notMarkerStand = !(entity instanceof ArmorStand) || !((ArmorStand) entity).m_31677_();
            // The value is compared against 3.5 squared, 12.25, so m_20280_ is treated as a
            // squared distance.
            boolean withinReach = source.m_20280_(entity) <= Math.pow(3.5, 2.0);
            return notSpectator && notAttackerOrStruck && notAllied && notOwnPet && notMarkerStand && withinReach;
        };
    }

    private static double getKnockbackPower(Player player, LivingEntity entity, Vec3 offset) {
        // Power falls linearly with the offset's m_82553_, doubles when the attacker's fall is
        // above 5, and is scaled by one minus the target's f_22278_. For example, at 1.5 with a
        // fall of 6 and an attribute of 0, (3.5 - 1.5) * 0.7 * 2 * 1 = 2.8; an attribute of 1
        // gives 0.
        return (3.5 - offset.m_82553_()) * 0.7F * (player.f_19789_ > 5.0F ? 2 : 1) * (1.0 - entity.m_21133_(Attributes.f_22278_));
    }

    public static boolean canSmashAttack(LivingEntity pLivingEntity) {
        // This is the shared gate for preHurtEnemy, m_7579_ and getAttackDamageBonus. A fall of
        // exactly 1.5 fails, and m_21255_() must be false.
        return pLivingEntity.f_19789_ > 1.5F && !pLivingEntity.m_21255_();
    }
}
