// Stand-in for Minecraft 1.20.1: base of candles.
package net.minecraft.world.level.block;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.level.gameevent.*;

public abstract class AbstractCandleBlock extends Block {
	public static final BooleanProperty f_151895_ = BlockStateProperties.f_61443_;
	private static final SoundEvent EXTINGUISH = SoundEvent.m_262824_(new ResourceLocation("minecraft", "block.candle.extinguish"));
	protected AbstractCandleBlock(Properties p) { super(p); }
	public static void m_151899_(Player pl, BlockState s, LevelAccessor l, BlockPos p) {
		// No smoke particles are spawned, unlike Minecraft, which puffs smoke at each lit wick.
		l.m_7731_(p, s.m_61124_(f_151895_, false), 11);
		l.m_5594_(null, p, EXTINGUISH, SoundSource.BLOCKS, 1, 1);
		l.m_142346_(pl, GameEvent.f_157792_, p);
	}
}
