// Stand-in for Minecraft 1.20.1: a dispenser.
package net.minecraft.world.level.block;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.dispenser.*;
import net.minecraft.server.level.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

public class DispenserBlock extends BaseEntityBlock {
	public static final DirectionProperty f_52659_ = BlockStateProperties.f_61372_;
	public static final Map<Item, DispenseItemBehavior> f_52661_ = new HashMap<>();
	public DispenserBlock(Properties p) { super(p); }
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> b) { b.m_61104_(f_52659_); }
	public static void m_52672_(Item i, DispenseItemBehavior b) { f_52661_.put(i, b); }
	/**
	 * The real dispenser picks a random filled slot from its block entity; this dispenses the
	 * given stack directly and builds a new default behaviour when none is registered.
	 */
	public ItemStack dispenseFrom(ServerLevel l, BlockPos p, ItemStack s) {
		return s.m_41619_() ? s : f_52661_.getOrDefault(s.m_41720_(), new DefaultDispenseItemBehavior()).m_6115_(new BlockSourceImpl(l, p), s);
	}
	public static Position m_52720_(BlockSource s) {
		Direction d = s.m_6414_().m_61143_(f_52659_);
		return s.m_7961_().m_252807_().m_82520_(0.7 * d.m_122429_(), 0.7 * d.m_122430_(), 0.7 * d.m_122431_());
	}
}
