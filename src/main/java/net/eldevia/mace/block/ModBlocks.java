/*
 * Registers the mod's one block, the heavy core, under the mace_port namespace through a Forge
 * deferred register.
 */
package net.eldevia.mace.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {
    /**
     * Entries are built from suppliers only when this register processes them, so HeavyCoreBlock
     * and its SOUNDS field are created then rather than when ModBlocks loads.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "mace_port");

    /** Heavy core block.
     * @see HeavyCoreBlock
     */
    public static final RegistryObject<HeavyCoreBlock> HEAVY_CORE = BLOCKS.register("heavy_core",
            () -> new HeavyCoreBlock(BlockBehaviour.Properties.m_284310_()
                    .m_284180_(MapColor.f_283906_)
                    .m_280658_(NoteBlockInstrument.SNARE)
                    .m_60918_(HeavyCoreBlock.SOUNDS)
                    .m_278166_(PushReaction.NORMAL)
                    .m_60913_(10.0f, 1200.0f)));
}
