// Stand-in for Minecraft 1.20.1: block state particle options.
package net.minecraft.core.particles;

import com.mojang.serialization.Codec;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public class BlockParticleOption implements ParticleOptions {
	// The state goes as the block id, then (name, value) for each property.
	public static final ParticleOptions.Deserializer<BlockParticleOption> f_123624_ = (type, buf) -> {
		BlockState state = buf.m_236816_(BuiltInRegistries.f_256975_).m_49966_();
		for (String[] kv : buf.m_236845_(b -> new String[] { b.m_130277_(), b.m_130277_() }))
			for (Property<?> p : state.m_61148_().keySet()) if (p.m_61708_().equals(kv[0])) state = with(state, p, kv[1]);
		return new BlockParticleOption(type, state);
	};
	private final ParticleType<BlockParticleOption> type;
	private final BlockState state;
	private BlockPos pos;
	public BlockParticleOption(ParticleType<BlockParticleOption> type, BlockState state) { this.type = type; this.state = state; }
	public static Codec<BlockParticleOption> m_123634_(ParticleType<BlockParticleOption> type) { return new Codec<>() { }; }
	public BlockParticleOption setPos(BlockPos pos) { this.pos = pos; return this; }
	public BlockPos getPos() { return pos; }
	public BlockState m_123642_() { return state; }
	public ParticleType<BlockParticleOption> m_6012_() { return type; }

	public void m_7711_(FriendlyByteBuf buf) {
		// Minecraft sends the whole state as one id from its block state map, not as a block plus
		// its properties.
		buf.m_236818_(BuiltInRegistries.f_256975_, state.m_60734_());
		buf.m_236828_(state.m_61148_().keySet(), (b, p) -> b.m_130070_(p.m_61708_()).m_130070_(name(p, state)));
	}

	private static <T extends Comparable<T>> String name(Property<T> p, BlockState s) { return p.m_6940_(s.m_61143_(p)); }
	private static <T extends Comparable<T>> BlockState with(BlockState s, Property<T> p, String value) { return p.m_6215_(value).map(v -> s.m_61124_(p, v)).orElse(s); }
}
