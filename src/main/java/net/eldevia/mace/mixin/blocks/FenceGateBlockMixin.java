/*
 * Mixes into FenceGateBlock so that an Explosion2 able to trigger blocks flips f_53341_ on a gate
 * whose f_53342_ is false. It writes the new state, plays closeSound or openSound and emits a game
 * event, then applies the shared default handling. The sound and the event are both chosen from
 * the value before the flip.
 */
package net.eldevia.mace.mixin.blocks;

import java.util.function.BiConsumer;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.eldevia.mace.block.IUpdateBlock;
import net.eldevia.mace.util.Explosion2;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(FenceGateBlock.class)
public abstract class FenceGateBlockMixin extends HorizontalDirectionalBlock implements IUpdateBlock
{
    /**
     * remap = false keeps these shadow names exactly as written, so they must match the field
     * names in the target class at runtime.
     */
    @Shadow(remap = false) private SoundEvent openSound;
    @Shadow(remap = false) private SoundEvent closeSound;

    FenceGateBlockMixin(Properties properties)
    {
        super(properties);
    }

    @Override
    public void mace_port$onExplosionHit(BlockState block, Level level, BlockPos pos, Explosion2 explosion, BiConsumer<ItemStack, BlockPos> dropConsumer)
    {
        if (explosion.canTriggerBlocks() && !block.m_61143_(FenceGateBlock.f_53342_)) {
            // toggle the gate
            boolean open = block.m_61143_(FenceGateBlock.f_53341_);
            // open keeps the old f_53341_ value, and the state written here stores its negation.
            level.m_46597_(pos, block.m_61124_(FenceGateBlock.f_53341_, !open));
            // Pitch is 0.9 plus a tenth of the random float, so a float of 0.5 gives 0.95; null is
            // passed as the first argument.
            level.m_5594_(null, pos, open ? this.closeSound : this.openSound, SoundSource.BLOCKS, 1.0F, level.m_213780_().m_188501_() * 0.1F + 0.9F);
            // A gate that was open gets f_157793_ and a closed one gets f_157796_, matching the
            // sound choice above.
            level.m_220407_(open ? GameEvent.f_157793_ : GameEvent.f_157796_, pos, GameEvent.Context.m_223722_(block));
        }

        // Receives the original state, not the toggled one.
        IUpdateBlock.defaultBlockExploded(block, level, pos, explosion, dropConsumer);
    }
}
