/*
 * Mixes into BellBlock so that, when an Explosion2 hits the bell, m_49712_ is called first if the
 * explosion can trigger blocks, and the shared IUpdateBlock.defaultBlockExploded handling then
 * runs in every case.
 */
package net.eldevia.mace.mixin.blocks;

import java.util.function.BiConsumer;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.BellBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.eldevia.mace.block.IUpdateBlock;
import net.eldevia.mace.util.Explosion2;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(BellBlock.class)
public abstract class BellBlockMixin extends BaseEntityBlock implements IUpdateBlock
{
    /**
     * Only satisfies the superclass constructor so the mixin compiles.
     */
    BellBlockMixin(Properties properties)
    {
        super(properties);
    }

    @Override
    public void mace_port$onExplosionHit(BlockState block, Level level, BlockPos pos, Explosion2 explosion, BiConsumer<ItemStack, BlockPos> dropConsumer)
    {
        // The double cast through Object is the usual Mixin idiom for reaching BellBlock's own
        // members from the mixin class; null is passed as the third argument.
        if (explosion.canTriggerBlocks()) {
            ((BellBlock) (Object) this).m_49712_(level, pos, null);
        }

        IUpdateBlock.defaultBlockExploded(block, level, pos, explosion, dropConsumer);
    }
}
