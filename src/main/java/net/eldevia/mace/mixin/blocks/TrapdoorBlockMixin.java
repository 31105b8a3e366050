/*
 * Mixes into TrapDoorBlock. A block-triggering Explosion2 cycles f_57514_ on a trapdoor whose
 * BlockSetType f_278463_ flag is set and whose f_57516_ is false. It stores the new state with
 * flag 2, calls m_186469_ for Fluids.f_76193_ when f_57517_ is true, then calls the shadowed
 * m_57527_ with the new f_57514_ value. The default handling afterwards receives the updated
 * state.
 */
package net.eldevia.mace.mixin.blocks;

import java.util.function.BiConsumer;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.material.Fluids;
import net.eldevia.mace.block.IUpdateBlock;
import net.eldevia.mace.util.Explosion2;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(TrapDoorBlock.class)
public abstract class TrapdoorBlockMixin extends HorizontalDirectionalBlock implements IUpdateBlock
{
    /**
     * Shadow of the target's BlockSetType field, read for its f_278463_ flag.
     */
    @Shadow private BlockSetType f_271458_;

    TrapdoorBlockMixin(Properties properties)
    {
        super(properties);
    }

    @Override
    public void mace_port$onExplosionHit(BlockState block, Level level, BlockPos pos, Explosion2 explosion, BiConsumer<ItemStack, BlockPos> dropConsumer)
    {
        if (explosion.canTriggerBlocks()) {
            if (f_271458_.f_278463_() && !block.m_61143_(TrapDoorBlock.f_57516_)) {
                block = block.m_61122_(TrapDoorBlock.f_57514_);
                // The literal 2 is passed as m_7731_'s flags argument.
                level.m_7731_(pos, block, 2);
                if (block.m_61143_(TrapDoorBlock.f_57517_)) {
                    // Passes Fluids.f_76193_ together with the value its m_6718_ returns for this
                    // level.
                    level.m_186469_(pos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(level));
                }

                m_57527_(null, level, pos, block.m_61143_(TrapDoorBlock.f_57514_));
            }
        }

        // block was reassigned above, so when the branch ran this receives the cycled state,
        // unlike the door and gate handlers.
        IUpdateBlock.defaultBlockExploded(block, level, pos, explosion, dropConsumer);
    }

    /**
     * Abstract shadow of the target's own method; at runtime the call resolves to TrapDoorBlock's
     * implementation.
     */
    @Shadow protected abstract void m_57527_(@Nullable Player pPlayer, Level pLevel, BlockPos pPos, boolean pOpen);
}
