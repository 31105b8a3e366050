/*
 * Implements a small block that carries one boolean property, BlockStateProperties.f_61362_, which
 * starts false. On placement the property is set from whether the fluid at the target position is
 * Fluids.f_76193_; while it is true, the block reports that fluid's state and schedules a fluid
 * tick whenever a neighbor changes. Its outline is a fixed half-size box, and it reports no path
 * through it.
 */
package net.eldevia.mace.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.pathfinder.PathComputationType;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.eldevia.mace.sound.ModSounds;

/** Heavy core block, which can be waterlogged. */
public class HeavyCoreBlock extends Block implements SimpleWaterloggedBlock {
    /**
     * Spans 4 to 12 on X and Z and 0 to 8 on Y, so it sits centered on the floor of its cell.
     */
    private static final VoxelShape SHAPE = Block.m_49796_(
            4.0, 0.0, 4.0, 12.0, 8.0, 12.0);
    /**
     * Volume and pitch are both 1.0; each get() runs when this class loads, so the sound entries
     * must already be registered by then.
     */
    public static final SoundType SOUNDS = new SoundType(
            1.0f, 1.0f,
            ModSounds.HEAVY_CORE_BREAK.get(),
            ModSounds.HEAVY_CORE_STEP.get(),
            ModSounds.HEAVY_CORE_PLACE.get(),
            ModSounds.HEAVY_CORE_HIT.get(),
            ModSounds.HEAVY_CORE_FALL.get());

    public HeavyCoreBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // The default state has the property false; this works only because m_7926_ declared the
        // property in the state definition.
        this.m_49959_(this.f_49792_.m_61090_()
                .m_61124_(BlockStateProperties.f_61362_, false));
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(BlockStateProperties.f_61362_);
    }

    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighbor, LevelAccessor level,
                              BlockPos pos, BlockPos neighborPos) {
        if (state.m_61143_(BlockStateProperties.f_61362_)) {
            // Schedules a tick for the fluid at this position, with the delay that fluid gives for
            // this level, so it keeps flowing while the property holds.
            level.m_186469_(pos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(level));
        }
        return super.m_7417_(state, direction, neighbor, level, pos, neighborPos);
    }

    public FluidState m_5888_(BlockState state) {
        // When the property is true, the block exposes the fluid state from m_76068_(false);
        // otherwise it defers to the parent.
        return state.m_61143_(BlockStateProperties.f_61362_)
                ? Fluids.f_76193_.m_76068_(false)
                : super.m_5888_(state);
    }

    public BlockState m_5573_(BlockPlaceContext context) {
        // The fluid already at the placement position decides the property, so placing into that
        // fluid starts the block with it set.
        FluidState fluidstate = context.m_43725_().m_6425_(context.m_8083_());
        return this.m_49966_().m_61124_(BlockStateProperties.f_61362_,
                fluidstate.m_192917_(Fluids.f_76193_));
    }

    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext ctx) {
        // The same box is returned for every state, position and context.
        return SHAPE;
    }

    public boolean m_7357_(BlockState state, BlockGetter getter, BlockPos pos, PathComputationType path) {
        // Returns false for every path computation type.
        return false;
    }
}
