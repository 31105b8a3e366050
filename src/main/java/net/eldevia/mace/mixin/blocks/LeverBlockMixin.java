/*
 * Mixes into LeverBlock so that every Explosion2 able to trigger blocks calls m_54676_ on the
 * lever without checking any state property, and then always runs
 * IUpdateBlock.defaultBlockExploded.
 */
package net.eldevia.mace.mixin.blocks;

import java.util.function.BiConsumer;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.FaceAttachedHorizontalDirectionalBlock;
import net.minecraft.world.level.block.LeverBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.eldevia.mace.block.IUpdateBlock;
import net.eldevia.mace.util.Explosion2;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(LeverBlock.class)
public abstract class LeverBlockMixin extends FaceAttachedHorizontalDirectionalBlock implements IUpdateBlock
{
    LeverBlockMixin(Properties properties)
    {
        super(properties);
    }

    @Override
    public void mace_port$onExplosionHit(BlockState block, Level level, BlockPos pos, Explosion2 explosion, BiConsumer<ItemStack, BlockPos> dropConsumer)
    {
        // Unlike the button and candle handlers, no property gates this call, so each blast that
        // reaches the lever repeats it.
        if (explosion.canTriggerBlocks()) {
            ((LeverBlock) (Object) this).m_54676_(block, level, pos);
        }

        IUpdateBlock.defaultBlockExploded(block, level, pos, explosion, dropConsumer);
    }
}
