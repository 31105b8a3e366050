// Stand-in for Minecraft 1.20.1: read and write access to a level.
package net.minecraft.world.level;

import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.material.Fluid;

public interface LevelAccessor extends BlockGetter {
	boolean m_7731_(BlockPos pos, BlockState state, int flags);
	void m_5594_(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch);
	void m_142346_(@Nullable Entity entity, GameEvent event, BlockPos pos);
	void m_220407_(GameEvent event, BlockPos pos, GameEvent.Context context);
	void m_186469_(BlockPos pos, Fluid fluid, int delay);
	void m_186460_(BlockPos pos, Block block, int delay);
	RandomSource m_213780_();
	boolean m_5776_();
}
