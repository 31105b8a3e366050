// Stand-in for Minecraft 1.20.1: a level — blocks by position, entities, ticking, and a record of what it shows.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.Predicate;
import javax.annotation.Nullable;
import net.minecraft.core.*;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.material.*;
import net.minecraft.world.phys.*;

public abstract class Level implements LevelAccessor {
	public record Sound(SoundEvent sound, Vec3 pos) { }
	public record Spawned(ParticleOptions options, Vec3 pos, Vec3 speed) { }
	public record Happened(GameEvent event, BlockPos pos) { }
	public record Scheduled(BlockPos pos, Object type, int delay) { }

	public final boolean f_46443_;
	public final RandomSource f_46441_ = RandomSource.m_216327_();
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, FluidState> fluids = new HashMap<>();
	private final List<Entity> entities = new ArrayList<>();
	public final List<Sound> sounds = new ArrayList<>();
	public final List<Spawned> particles = new ArrayList<>();
	public final List<Happened> gameEvents = new ArrayList<>();
	public final List<Scheduled> scheduledTicks = new ArrayList<>();

	protected Level(boolean clientSide) { f_46443_ = clientSide; }

	public boolean m_5776_() { return f_46443_; }
	public RandomSource m_213780_() { return f_46441_; }
	public RegistryAccess m_9598_() { return RegistryAccess.load(); }
	public int m_151558_() { return 320; }
	public int m_141937_() { return -64; }
	public boolean m_46805_(BlockPos pos) { return true; }

	public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }
	public FluidState m_6425_(BlockPos pos) { return fluids.getOrDefault(pos, m_8055_(pos).m_60819_()); }
	/** Puts water (or another fluid's source) at a position, which the block there sees when it is placed. */
	public void setFluid(BlockPos pos, FluidState fluid) { fluids.put(pos, fluid); }
	/**
	 * Always null here, unlike Minecraft, which returns the block entity stored at the position.
	 */
	@Nullable public BlockEntity m_7702_(BlockPos pos) { return null; }

	/** Sets the block and lets the six neighbours update their shape against it. */
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		// Flags are ignored and true is always returned; unlike Minecraft, no placement, removal
		// or neighbour-changed callbacks run, only each neighbour's shape update.
		if (state.m_60795_()) blocks.remove(pos); else blocks.put(pos, state);
		for (Direction d : Direction.values()) {
			BlockPos other = pos.m_121945_(d);
			BlockState neighbour = m_8055_(other);
			if (!neighbour.m_60795_()) {
				BlockState updated = neighbour.m_60728_(d.m_122424_(), state, this, other, pos);
				if (updated != neighbour) blocks.put(other, updated);
			}
		}
		return true;
	}
	public boolean m_46597_(BlockPos pos, BlockState state) { return m_7731_(pos, state, 3); }
	public boolean m_46953_(BlockPos pos, boolean drop, @Nullable Entity entity) {
		if (m_8055_(pos).m_60795_()) return false;
		// The drop flag is ignored and air is always set, unlike Minecraft, which can drop the
		// block's items, keeps a fluid that was there and shows break effects.
		m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
		return true;
	}
	/**
	 * Ticks are only recorded and never run, unlike Minecraft.
	 */
	public void m_186469_(BlockPos pos, Fluid fluid, int delay) { scheduledTicks.add(new Scheduled(pos, fluid, delay)); }
	public void m_186460_(BlockPos pos, Block block, int delay) { scheduledTicks.add(new Scheduled(pos, block, delay)); }

	public boolean m_7967_(Entity entity) { entities.add(entity); return true; }
	public List<Entity> getEntities() { return entities; }
	/** Ticks every entity once and drops the removed ones. */
	public void tick() {
		for (Entity e : new ArrayList<>(entities)) if (!e.m_213877_()) e.m_8119_();
		entities.removeIf(Entity::m_213877_);
	}
	public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
		List<T> list = new ArrayList<>();
		for (Entity e : entities)
			if (type.isInstance(e) && !e.m_213877_() && e.m_20191_().m_82381_(box) && filter.test(type.cast(e))) list.add(type.cast(e));
		return list;
	}
	public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) { return m_6443_(type, box, e -> true); }
	public List<Entity> m_6249_(@Nullable Entity except, AABB box, Predicate<? super Entity> filter) { return m_6443_(Entity.class, box, e -> e != except && filter.test(e)); }

	/** The first block face hit on the segment, by stepping along it; a miss ends at 'to'. */
	public BlockHitResult clip(Vec3 from, Vec3 to) {
		Vec3 step = to.m_82546_(from);
		// Points are sampled every 0.05 blocks, unlike Minecraft, which visits each crossed block
		// in turn.
		int n = Math.max(1, (int) Math.ceil(step.m_82553_() / 0.05));
		for (int i = 0; i <= n; i++) {
			BlockPos pos = BlockPos.m_274446_(from.m_82549_(step.m_82490_((double) i / n)));
			BlockState state = m_8055_(pos);
			if (state.m_60795_()) continue;
			var box = state.m_60808_(this, pos);
			if (box.m_83281_()) continue;
			var hit = box.m_83215_().m_82386_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_()).m_82371_(from, to);
			if (hit.isPresent()) {
				Vec3 at = hit.get(), c = Vec3.m_82512_(pos);
				Direction face = Direction.m_122366_(at.f_82479_ - c.f_82479_, at.f_82480_ - c.f_82480_, at.f_82481_ - c.f_82481_);
				if (from.m_82557_(at) < 1.0E-12) face = Direction.m_122366_(-step.f_82479_, -step.f_82480_, -step.f_82481_);
				return new BlockHitResult(at, face, pos, false);
			}
		}
		return BlockHitResult.m_82426_(to, Direction.m_122366_(step.f_82479_, step.f_82480_, step.f_82481_), BlockPos.m_274446_(to));
	}

	public void m_6263_(@Nullable Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) { sounds.add(new Sound(sound, new Vec3(x, y, z))); }
	public void m_5594_(@Nullable Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) { m_6263_(except, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, sound, source, volume, pitch); }
	public void m_247517_(@Nullable Player except, BlockPos pos, SoundEvent sound, SoundSource source) { m_5594_(except, pos, sound, source, 1.0F, 1.0F); }
	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) { sounds.add(new Sound(sound, new Vec3(x, y, z))); }
	public void m_7106_(ParticleOptions options, double x, double y, double z, double xd, double yd, double zd) { particles.add(new Spawned(options, new Vec3(x, y, z), new Vec3(xd, yd, zd))); }
	public void m_142346_(@Nullable Entity entity, GameEvent event, BlockPos pos) { gameEvents.add(new Happened(event, pos)); }
	public void m_220407_(GameEvent event, BlockPos pos, GameEvent.Context context) { gameEvents.add(new Happened(event, pos)); }
}
