package net.eldevia.mace.block;

import java.util.function.BiConsumer;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.Vec3;
import net.eldevia.mace.util.Explosion2;

/**
 * A block implementing this interface takes over its own explosion handling. All other blocks get
 * defaultBlockExploded.
 */
public interface IUpdateBlock {
    /** Process when this block is hit and exploded.
     * @param state    current state of this block
     * @param level    level of this block
     * @param pos      position of this block
     * @param explosion    source of explosion, containing damage calculation
     * @param dropConsumer provider of received item and its position
     */
    default void mace_port$onExplosionHit(BlockState state, Level level, BlockPos pos, Explosion2 explosion,
                                          BiConsumer<ItemStack, BlockPos> dropConsumer) {
    }

    /** Default handling when a Block is hit and exploded. */
    static void defaultBlockExploded(BlockState state, Level level, BlockPos pos, Explosion2 explosion,
                                     BiConsumer<ItemStack,BlockPos> dropConsumer) {
        // Returns early, with no drops and no onBlockExploded call, when state.m_60795_() is true
        // or triggerBlocks() is set.
        if (state.m_60795_() || explosion.triggerBlocks()) return;
        boolean causedByPlayer = explosion.m_252906_() instanceof Player;
        // Drops are built only on a ServerLevel and only when the block allows explosion drops.
        // Otherwise the drop step is skipped and onBlockExploded still runs.
        if (state.canDropFromExplosion(level, pos, explosion) && level instanceof ServerLevel serverLevel) {
            // The block entity is looked up only when state.m_155947_() is true. Otherwise null is
            // passed.
            BlockEntity blockentity = state.m_155947_() ? level.m_7702_(pos) : null;
            LootParams.Builder builder = new LootParams.Builder(serverLevel)
                    .m_287286_(LootContextParams.f_81460_, Vec3.m_82512_(pos))
                    .m_287286_(LootContextParams.f_81463_, ItemStack.f_41583_)
                    .m_287289_(LootContextParams.f_81462_, blockentity)
                    .m_287289_(LootContextParams.f_81455_, explosion.m_253049_());
            // The radius parameter is added only for DESTROY_WITH_DECAY.
            if (explosion.getBlockInteraction() == Explosion.BlockInteraction.DESTROY_WITH_DECAY) {
                builder.m_287286_(LootContextParams.f_81464_, explosion.radius());
            }
            // Runs before the drops are collected. It is told whether a Player is the explosion's
            // m_252906_().
            state.m_222967_(serverLevel, pos, ItemStack.f_41583_, causedByPlayer);
            // Each resulting stack goes to dropConsumer, paired with this block's position.
            state.m_287290_(builder).forEach(defaultDrop -> dropConsumer.accept(defaultDrop, pos));
        }
        // Runs whether or not drops were produced, including on levels that are not a ServerLevel.
        state.onBlockExploded(level, pos, explosion);
    }

    /** Process when a Block or this is hit and exploded. */
    public static void onExplosionHit(BlockState state, Level level, BlockPos pos, Explosion2 explosion,
                                      BiConsumer<ItemStack,BlockPos> dropConsumer) {
        // An implementing block fully replaces the default, drops included. Because its default
        // method is empty, a block that does not override it does nothing when exploded.
        if (state.m_60734_() instanceof IUpdateBlock updateBlock) {
            updateBlock.mace_port$onExplosionHit(state, level, pos, explosion, dropConsumer);
        } else defaultBlockExploded(state, level, pos, explosion, dropConsumer);
    }
}
