// Stand-in for Minecraft 1.20.1: a bell.
package net.minecraft.world.level.block;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.gameevent.*;

public class BellBlock extends BaseEntityBlock {
	private static final SoundEvent RING = SoundEvent.m_262824_(new ResourceLocation("minecraft", "block.bell.use"));
	public BellBlock(Properties p) { super(p); }
	/**
	 * Direction is ignored and no block entity swings, unlike Minecraft.
	 */
	public boolean m_49712_(Level l, BlockPos p, Direction d) {
		if (l.m_5776_() || !l.m_8055_(p).m_60713_(this)) return false;
		l.m_5594_(null, p, RING, SoundSource.BLOCKS, 2, 1);
		l.m_142346_(null, GameEvent.f_157792_, p);
		return true;
	}
}
