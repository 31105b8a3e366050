// Stand-in for Minecraft 1.20.1: a door.
package net.minecraft.world.level.block;
import net.minecraft.core.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.level.gameevent.*;

public class DoorBlock extends Block {
	public static final DirectionProperty f_52726_ = HorizontalDirectionalBlock.f_54117_;
	public static final BooleanProperty f_52727_ = BlockStateProperties.f_61446_, f_52729_ = BlockStateProperties.f_61448_;
	public static final EnumProperty<DoubleBlockHalf> f_52730_ = BlockStateProperties.f_61401_;
	private final BlockSetType f_271255_;
	public DoorBlock(Properties p, BlockSetType type) { super(p); f_271255_ = type; m_49959_(m_49966_().m_61124_(f_52730_, DoubleBlockHalf.LOWER)); }
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> b) { b.m_61104_(f_52730_, f_52726_, f_52727_, f_52729_); }
	public BlockSetType m_278711_() { return f_271255_; }
	public boolean m_52815_(BlockState s) { return s.m_61143_(f_52727_); }
	public void m_153165_(Entity e, Level l, BlockState s, BlockPos p, boolean open) {
		if (!s.m_60713_(this) || s.m_61143_(f_52727_) == open) return;
		l.m_7731_(p, s.m_61124_(f_52727_, open), 10);
		// The real door sets only this half and lets the neighbour shape update copy it to the
		// other; this stub has no such update, so it writes both halves itself.
		BlockPos p2 = s.m_61143_(f_52730_) == DoubleBlockHalf.LOWER ? p.m_7494_() : p.m_7495_();
		BlockState s2 = l.m_8055_(p2);
		if (s2.m_60713_(this)) l.m_7731_(p2, s2.m_61124_(f_52727_, open), 10);
		l.m_5594_(e instanceof Player pl ? pl : null, p, open ? f_271255_.doorOpen() : f_271255_.doorClose(), SoundSource.BLOCKS, 1, l.m_213780_().m_188501_() * 0.1F + 0.9F);
		l.m_142346_(e, open ? GameEvent.f_157796_ : GameEvent.f_157793_, p);
	}
}
