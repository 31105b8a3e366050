/*
 * Mixes into DoorBlock so that a block-triggering Explosion2 calls m_153165_ with the negation of
 * m_52815_ for the current state, and then applies the shared default explosion handling.
 */
package net.eldevia.mace.mixin.blocks;

import java.util.function.BiConsumer;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.eldevia.mace.block.IUpdateBlock;
import net.eldevia.mace.util.Explosion2;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(DoorBlock.class)
public abstract class DoorBlockMixin extends Block implements IUpdateBlock
{
    /**
     * Shadow of the target's BlockSetType field, whose f_278463_ flag gates the explosion
     * response.
     */
    @Shadow @Final private BlockSetType f_271255_;

    DoorBlockMixin(Properties properties)
    {
        super(properties);
    }

    /**
     * Only the LOWER half acts. When both halves of a door are caught in one blast, the door gets
     * one m_153165_ call rather than two. f_52729_ must also be false.
     */
    @Override
    public void mace_port$onExplosionHit(BlockState block, Level level, BlockPos pos, Explosion2 explosion, BiConsumer<ItemStack, BlockPos> dropConsumer)
    {
        // activate doors
        if (explosion.canTriggerBlocks() && block.m_61143_(DoorBlock.f_52730_) == DoubleBlockHalf.LOWER && f_271255_.f_278463_() && !block.m_61143_(DoorBlock.f_52729_)) {
            ((DoorBlock) (Object) this).m_153165_(null, level, block, pos, !((DoorBlock) (Object) this).m_52815_(block));
        }

        // Receives the original state passed in, not any state written by m_153165_.
        IUpdateBlock.defaultBlockExploded(block, level, pos, explosion, dropConsumer);
    }
}
