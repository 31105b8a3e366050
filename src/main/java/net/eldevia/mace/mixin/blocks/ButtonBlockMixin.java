/*
 * Mixes into ButtonBlock so that an Explosion2 able to trigger blocks calls m_51116_ on a button
 * whose f_51045_ property is false, then hands the block to IUpdateBlock.defaultBlockExploded
 * whatever the outcome.
 */
package net.eldevia.mace.mixin.blocks;

import java.util.function.BiConsumer;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.FaceAttachedHorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.eldevia.mace.block.IUpdateBlock;
import net.eldevia.mace.util.Explosion2;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(ButtonBlock.class)
public abstract class ButtonBlockMixin extends FaceAttachedHorizontalDirectionalBlock implements IUpdateBlock
{
    ButtonBlockMixin(Properties properties)
    {
        super(properties);
    }

    @Override
    public void mace_port$onExplosionHit(BlockState block, Level level, BlockPos pos, Explosion2 explosion, BiConsumer<ItemStack, BlockPos> dropConsumer)
    {
        // Testing f_51045_ skips the call for a button where the property is already true, so a
        // blast on such a button gets only the default handling.
        if (explosion.canTriggerBlocks() && !block.m_61143_(ButtonBlock.f_51045_)) {
            ((ButtonBlock) (Object) this).m_51116_(block, level, pos);
        }

        IUpdateBlock.defaultBlockExploded(block, level, pos, explosion, dropConsumer);
    }
}
