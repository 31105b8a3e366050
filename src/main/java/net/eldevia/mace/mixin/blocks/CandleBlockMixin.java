/*
 * Mixes into AbstractCandleBlock, so candle subclasses that inherit it gain this handler: a
 * block-triggering Explosion2 passes the state to the static m_151899_ when the f_151895_ property
 * is true, and the shared default explosion handling always follows.
 */
package net.eldevia.mace.mixin.blocks;

import java.util.function.BiConsumer;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.AbstractCandleBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.eldevia.mace.block.IUpdateBlock;
import net.eldevia.mace.util.Explosion2;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(AbstractCandleBlock.class)
public abstract class CandleBlockMixin extends Block implements IUpdateBlock
{
    CandleBlockMixin(Properties properties)
    {
        super(properties);
    }

    @Override
    public void mace_port$onExplosionHit(BlockState block, Level level, BlockPos pos, Explosion2 explosion, BiConsumer<ItemStack, BlockPos> dropConsumer)
    {
        if (explosion.canTriggerBlocks() && block.m_61143_(AbstractCandleBlock.f_151895_)) {
            // The call is static, with null as its first argument and the state from before the
            // explosion.
            AbstractCandleBlock.m_151899_(null, block, level, pos);
        }

        // Runs whether or not the candle branch was taken.
        IUpdateBlock.defaultBlockExploded(block, level, pos, explosion, dropConsumer);
    }
}
