/*
 * Defines a rare main-hand mace enchantment whose m_7677_ method sets off an Explosion2 burst at
 * the user's position. The knockback strength is picked from the level and the SNAPSHOT_MODE flag.
 * KNOCKBACK_CALCULATORS turns that strength into an ExplosionDamageCalculator before the burst is
 * fired.
 */
package net.eldevia.mace.item.enchantment;

import java.util.Optional;
import java.util.function.Function;

import net.minecraft.Util;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.ExplosionDamageCalculator;
import net.eldevia.mace.Config;
import net.eldevia.mace.entity.projectile.WindChargeEntity;
import net.eldevia.mace.particle.ModParticles;
import net.eldevia.mace.sound.ModSounds;
import net.eldevia.mace.util.Explosion2;
import net.eldevia.mace.util.SimpleExplosionDamageCalculator;

public class WindBurstEnchantment extends Enchantment {

    /**
     * Maps a knockback value to a SimpleExplosionDamageCalculator that carries the value in an
     * Optional, plus the block set named by WindChargeEntity.IMMUNE_BLOCKS. The mapping function
     * is passed through Util.m_143827_ once, when the class loads.
     */
    private static final Function<Float, ExplosionDamageCalculator> KNOCKBACK_CALCULATORS = Util.m_143827_(
            (knockback) -> new SimpleExplosionDamageCalculator(true, false, Optional.of(knockback), BuiltInRegistries.f_256975_.m_203431_(WindChargeEntity.IMMUNE_BLOCKS).map(Function.identity()))
    );

    public WindBurstEnchantment() {
        super(Rarity.RARE, ModEnchantments.CATEGORY_MACE,  new EquipmentSlot[]{EquipmentSlot.MAINHAND});
    }

    @Override
    public int m_6586_() {
        return 3;
    }

    @Override
    public int m_6183_(int level) {
        return 15 + (level - 1) * 9;
    }

    @Override
    public int m_6175_(int level) {
        return 65 + (level - 1) * 9;
    }

    @Override
    public boolean m_6591_() {
        return true;
    }

    @Override
    public void m_7677_(LivingEntity user, Entity target, int level) {
        // Outside snapshot mode the burst needs the user's f_19789_ above 1.5; in snapshot mode
        // that check is bypassed. In both cases m_21255_ must be false.
        if (user.f_19789_ > 1.5 || Config.COMMON.SNAPSHOT_MODE.get()) {
            if (!user.m_21255_()) {
                float knockback;
                if (Config.COMMON.SNAPSHOT_MODE.get()) {
                    // Levels 1 and 2 get 0.5 and 0.75; level 3 and above keep 1.
                    knockback = 1;
                    if (level == 1) knockback = 0.5F;
                    if (level == 2) knockback = 0.75F;
                } else {
                    // The formula only reaches levels 4 and above, because levels 1 to 3 are
                    // overwritten next; level 4 gives 1.5 + 3 × 0.35 = 2.55.
                    knockback = 1.5F + (level - 1) * 0.35F;
                    if (level == 1) knockback = 1.2F;
                    if (level == 2) knockback = 1.75F;
                    if (level == 3) knockback = 2.2F;
                }
                ExplosionDamageCalculator calculator = KNOCKBACK_CALCULATORS.apply(knockback);

                Explosion2.explode(user.m_9236_(), null, null, calculator, user.m_20185_(), user.m_20186_(), user.m_20189_(), 3.5F, false, Explosion2.ExplosionInteraction.TRIGGER, true, ModParticles.GUST_EMITTER_SMALL.get(), ModParticles.GUST_EMITTER_LARGE.get(), ModSounds.WIND_CHARGE_BURST.get());
            }
        }
    }
}
