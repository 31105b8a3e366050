/*
 * An item that launches WindChargeEntity projectiles, either from a dispenser or on player use.
 * The constructor installs an anonymous dispenser behaviour for this item. Its m_7498_ spawns one
 * entity with a per-axis random velocity and takes one item, and its m_6823_ plays the throw
 * sound. m_7203_ handles player use: it spawns the entity on one side only, then plays the sound,
 * sets a cooldown of 10, records a stat and shrinks the stack unless the player's f_35937_ ability
 * is set.
 */
package net.eldevia.mace.item;

import net.minecraft.core.BlockSource;
import net.minecraft.core.Direction;
import net.minecraft.core.Position;
import net.minecraft.core.dispenser.DefaultDispenseItemBehavior;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraft.world.phys.Vec3;
import net.eldevia.mace.entity.projectile.WindChargeEntity;
import net.eldevia.mace.sound.ModSounds;

public class WindChargeItem extends Item {

    public WindChargeItem(Properties pProperties) {
        super(pProperties);
        DispenserBlock.m_52672_(this, new DefaultDispenseItemBehavior() {

            @Override
            protected ItemStack m_7498_(BlockSource pSource, ItemStack pStack) {
                Level level = pSource.m_7727_();
                Direction direction = pSource.m_6414_().m_61143_(DispenserBlock.f_52659_);
                Position position = DispenserBlock.m_52720_(pSource);
                RandomSource randomSource = level.m_213780_();
                // Each axis is drawn separately from m_216328_ with its facing component and
                // 0.11485, so the three axes vary independently.
                double dx = randomSource.m_216328_(direction.m_122429_(), 0.11485);
                double dy = randomSource.m_216328_(direction.m_122430_(), 0.11485);
                double dz = randomSource.m_216328_(direction.m_122431_(), 0.11485);
                Vec3 deltaMovement = new Vec3(dx, dy, dz);

                WindChargeEntity windChargeEntity = new WindChargeEntity(position.m_7096_(), position.m_7098_(), position.m_7094_(), deltaMovement, level);
                // The same vector goes to the constructor and is set again as motion, so the
                // entity leaves with it.
                windChargeEntity.m_20256_(deltaMovement);
                level.m_7967_(windChargeEntity);
                // Exactly one item is used per dispense, and the reduced stack is returned to the
                // dispenser behaviour.
                pStack.m_41774_(1);
                return pStack;
            }

            @Override
            protected void m_6823_(BlockSource source) {
                Level level = source.m_7727_();
                // Pitch is 0.4 divided by (m_188501_() * 0.4 + 0.8): a draw of 0.5 gives 0.4 / 1.0
                // = 0.4.
                level.m_5594_(null, source.m_7961_(), ModSounds.WIND_CHARGE_THROW.get(), SoundSource.BLOCKS, 0.5F, 0.4F / (level.m_213780_().m_188501_() * 0.4F + 0.8F));
            }

        });
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pUsedHand) {
        // Only the side where m_5776_() is false creates and aims the entity. The sound, cooldown,
        // stat and shrink below run on both sides.
        if (!pLevel.m_5776_()) {
            WindChargeEntity windChargeEntity = new WindChargeEntity(pLevel, pPlayer, pPlayer.m_20185_(), pPlayer.m_20188_(), pPlayer.m_20189_());
            windChargeEntity.m_37251_(pPlayer, pPlayer.m_146909_(), pPlayer.m_146908_(), 0.0F, 1.5F, 1.0F);
            pLevel.m_7967_(windChargeEntity);
        }

        pLevel.m_6263_(null, pPlayer.m_20185_(), pPlayer.m_20186_(), pPlayer.m_20189_(), ModSounds.WIND_CHARGE_THROW.get(), SoundSource.NEUTRAL, 0.5F, 0.4F / (pLevel.m_213780_().m_188501_() * 0.4F + 0.8F));
        ItemStack itemStack = pPlayer.m_21120_(pUsedHand);
        pPlayer.m_36335_().m_41524_(this, 10);
        pPlayer.m_36246_(Stats.f_12982_.m_12902_(this));
        if (!pPlayer.m_150110_().f_35937_) {
            itemStack.m_41774_(1);
        }

        // The result flag is m_5776_() itself, so the two sides report different outcomes for the
        // same use.
        return InteractionResultHolder.m_19092_(itemStack, pLevel.m_5776_());
    }

}
