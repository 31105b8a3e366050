/*
 * A projectile that moves each update by its current motion, then adds the push held in xPower,
 * yPower and zPower and damps the sum by 0.95. On a hit it calls the static explode, which shoves
 * nearby entities away and toggles or breaks interactable blocks. The push is set from a direction
 * by the coordinate constructor, when an entity strikes the charge, and on the client from the
 * spawn packet, while NBT saves and restores it as three doubles. explode does nothing unless the
 * level is a ServerLevel, and MaceEnchantment also calls it with a large radius and immune set to
 * false.
 */
package net.eldevia.mace.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundAddEntityPacket;
import net.minecraft.network.protocol.game.ClientboundSetEntityMotionPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.AbstractCandleBlock;
import net.minecraft.world.level.block.BellBlock;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.ChorusFlowerBlock;
import net.minecraft.world.level.block.DecoratedPotBlock;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.LeverBlock;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.fluids.FluidType;
import net.eldevia.mace.access.FenceGateAccess;
import net.eldevia.mace.access.PlayerAccess;
import net.eldevia.mace.particle.ModParticles;
import net.eldevia.mace.sound.ModSounds;

import org.jetbrains.annotations.Nullable;

/**
 * Wind charge projectile that bursts into a gust on impact
 */
public class WindChargeEntity extends Projectile {

	/**
	 * Added to the motion on every update before the 0.95 damping, so with a push of length 0.1
	 * the speed settles where v = 0.95 * (v + 0.1), which is v = 1.9 along the push direction.
	 */
	public double xPower;
	public double yPower;
	public double zPower;

	public WindChargeEntity(final EntityType<? extends Projectile> type, final Level level) {
		super(type, level);
	}

	/**
	 * Starts at the owner's coordinates, then moves to m_146892_ plus the owner's m_20154_ vector,
	 * and sets the motion to the given direction normalised and scaled to length 2.0, while the
	 * push gets length 0.1 from the delegated constructor.
	 */
	public WindChargeEntity(final Level level, final LivingEntity owner, final double xd, final double yd, final double zd) {
		this(level, owner.m_20185_(), owner.m_20188_(), owner.m_20189_(), xd, yd, zd);
		this.m_5602_(owner);
		this.m_20219_(owner.m_146892_().m_82549_(owner.m_20154_()));
		this.m_20256_(new Vec3(xd, yd, zd).m_82541_().m_82490_(2.0));
	}

	public WindChargeEntity(final Level level, final double x, final double y, final double z, final double xd, final double yd, final double zd) {
		this(ModEntities.WIND_CHARGE.get(), level);
		this.m_7678_(x, y, z, this.m_146908_(), this.m_146909_());
		this.m_20090_();

		// A zero direction skips the division, which would give NaN, and leaves the push at zero;
		// for (3, 0, 4) the length is 5 and the push becomes (0.06, 0, 0.08).
		final double length = Math.sqrt((xd * xd) + (yd * yd) + (zd * zd));
		if (length != 0.0) {
			this.xPower = (xd / length) * 0.1;
			this.yPower = (yd / length) * 0.1;
			this.zPower = (zd / length) * 0.1;
		}
	}

	@Override
	public boolean m_6783_(final double distance) {
		// Scales the bounding box's m_82309_ value by 4, falling back to 4 when it is NaN, then by
		// 64; the argument is compared with the square of that, so it is treated as a squared
		// distance, and a value of 0.5 gives 128 and a limit of 16384.
		double size = this.m_20191_().m_82309_() * 4.0;
		if (Double.isNaN(size)) {
			size = 4.0;
		}

		size *= 64.0;
		return distance < (size * size);
	}

	@Override
	protected void m_8097_() {

	}

	@Override
	public void m_7380_(final CompoundTag nbt) {
		super.m_7380_(nbt);

		// Stored as a list of three doubles, in the order x, y, z, that the loader below expects.
		nbt.m_128365_("power", this.m_20063_(new double[] { this.xPower, this.yPower, this.zPower }));
	}

	@Override
	public void m_7378_(final CompoundTag nbt) {
		super.m_7378_(nbt);

		// 9 = list tag, 6 = double tag
		if (nbt.m_128425_("power", 9)) {
			final ListTag list = nbt.m_128437_("power", 6);
			// A missing tag or a list of any other length leaves the push unchanged, which is zero
			// for a freshly built entity.
			if (list.size() == 3) {
				this.xPower = list.m_128772_(0);
				this.yPower = list.m_128772_(1);
				this.zPower = list.m_128772_(2);
			}
		}
	}

	@Override
	protected boolean m_5603_(final Entity entity) {
		// Used as the hit filter in the update below, so entities with f_19794_ set are never
		// struck.
		return !entity.f_19794_ && super.m_5603_(entity);
	}

	@Override
	protected void m_5790_(final EntityHitResult result) {
		super.m_5790_(result);

		final Entity entity = result.m_82443_();
		final LivingEntity owner = this.m_19749_() instanceof final LivingEntity living ? living : null;

		// Deals a fixed 1.0 damage through a source built from this charge and its owner, with the
		// owner null when it is not a LivingEntity.
		entity.m_6469_(this.m_269291_().m_269299_(this, owner), 1.0F);
	}

	@Override
	protected void m_8060_(final BlockHitResult result) {
		final BlockState block = this.m_9236_().m_8055_(result.m_82425_());
		if (!(block.m_60734_() instanceof BellBlock)) {
			// Bells are skipped here because explode, run from m_6532_ on the same impact, calls
			// their m_49712_ with a direction.
			block.m_60669_(this.m_9236_(), block, result, this); // bells are rung by the explosion instead
		}
	}

	@Override
	protected void m_6532_(final HitResult result) {
		super.m_6532_(result);
		// Only the server explodes: small radius 2.5, power 1.0, owner fall immunity enabled,
		// after which m_146870_ ends the charge, so a client-side hit does nothing beyond the
		// parent call.
		if (!this.m_9236_().f_46443_) {
			final LivingEntity owner = this.m_19749_() instanceof final LivingEntity living ? living : null;
			explode(this.m_9236_(), this.m_20182_(), 1.0F, true, owner, true);
			this.m_146870_();
		}
	}

	@Override
	public void m_8119_() {
		final Entity owner = this.m_19749_();

		// Because && binds tighter than ||, the client always runs the update, while the server
		// requires both a missing or non-m_213877_ owner and m_46805_ to hold for the current
		// block position, and otherwise calls m_146870_.
		if (this.m_9236_().f_46443_ || (owner == null || !owner.m_213877_()) && this.m_9236_().m_46805_(this.m_20183_())) {
			super.m_8119_();
			final HitResult result = ProjectileUtil.m_278158_(this, this::m_5603_);
			// Impact is handled only when something is hit and the Forge impact event is not
			// cancelled.
			if (result.m_6662_() != HitResult.Type.MISS && !ForgeEventFactory.onProjectileImpact(this, result)) {
				this.m_6532_(result);
			}

			this.m_20101_(); // checkInsideBlocks

			final Vec3 movement = this.m_20184_();

			// The next position is computed from the motion before the push is applied, so the
			// push only affects the following update.
			final double xd = this.m_20185_() + movement.f_82479_;
			final double yd = this.m_20186_() + movement.f_82480_;
			final double zd = this.m_20189_() + movement.f_82481_;

			ProjectileUtil.m_37284_(this, 0.2F); // updateRotation

			if (this.m_20069_()) {
				for (int i = 0; i < 4; ++i) {
					// In water, four particles are placed a quarter of a step behind the new
					// position, each given the current motion as its speed.
					this.m_9236_().m_7106_(ParticleTypes.f_123795_, xd - (movement.f_82479_ * 0.25), yd - (movement.f_82480_ * 0.25), zd - (movement.f_82481_ * 0.25), movement.f_82479_, movement.f_82480_, movement.f_82481_);
				}
			}

			// Motion becomes (motion + push) * 0.95; from rest with push (0.1, 0, 0) that is
			// 0.095, then 0.185, approaching 1.9.
			this.m_20256_(movement.m_82520_(this.xPower, this.yPower, this.zPower).m_82490_(0.95));

			this.m_6034_(xd, yd, zd);
		} else {
			this.m_146870_();
		}
	}

	/**
	 * Both overrides have empty bodies, so the parent behaviour for these calls does not run.
	 */
	@Override
	public void m_20321_(final boolean down) {

	}

	@Override
	public void m_6845_(final boolean down) {

	}

	@Override
	public boolean isPushedByFluid(final FluidType type) {
		// Fluids never push the charge, so its path through water depends only on its motion and
		// push.
		return false;
	}

	@Override
	public boolean m_6060_() {
		return false;
	}

	@Override
	public boolean m_6087_() {
		return true;
	}

	@Override
	public float m_6143_() {
		return 1.0F;
	}

	@Override
	public boolean m_6469_(final DamageSource source, final float damage) {
		// Sources that m_6673_ accepts are ignored, returning false.
		if (this.m_6673_(source)) {
			return false;
		} else {
			this.m_5834_();

			final Entity entity = source.m_7639_();
			if (entity != null) {
				// Only the server redirects the charge: motion becomes the attacker's m_20154_
				// vector unscaled, the push becomes that vector times 0.1, and the attacker
				// becomes the owner, so a later explosion passes that attacker to explode as
				// owner.
				if (!this.m_9236_().f_46443_) {
					final Vec3 angle = entity.m_20154_();
					this.m_20256_(angle);

					this.xPower = angle.f_82479_ * 0.1;
					this.yPower = angle.f_82480_ * 0.1;
					this.zPower = angle.f_82481_ * 0.1;

					this.m_5602_(entity);
				}

				// Returns true whenever the source has an entity, even on the client, where the
				// redirect is skipped; a source with no entity returns false.
				return true;
			} else {
				return false;
			}
		}
	}

	@Override
	public float m_213856_() {
		return 1.0F;
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		final Entity owner = this.m_19749_();
		final int ownerID = owner == null ? 0 : owner.m_19879_();

		// The velocity slot of the spawn packet carries the push vector rather than the current
		// motion, and the owner id is 0 when there is no owner.
		return new ClientboundAddEntityPacket(this.m_19879_(), this.m_20148_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this.m_146909_(), this.m_146908_(), this.m_6095_(), ownerID, new Vec3(this.xPower, this.yPower, this.zPower), 0.0);
	}

	@Override
	public void m_141965_(final ClientboundAddEntityPacket packet) {
		super.m_141965_(packet);

		double xd = packet.m_131503_();
		double yd = packet.m_131504_();
		double zd = packet.m_131505_();
		// The received vector is normalised and scaled back to length 0.1, so the client's push
		// has that length whatever magnitude arrives; a zero vector keeps the existing push.
		final double length = Math.sqrt((xd * xd) + (yd * yd) + (zd * zd));
		if (length != 0.0) {
			xd /= length;
			yd /= length;
			zd /= length;

			this.xPower = xd * 0.1;
			this.yPower = yd * 0.1;
			this.zPower = zd * 0.1;
		}
	}

	/**
	 * Creates a wind burst at the given position that pushes entities away and toggles nearby interactable blocks
	 */
	public static void explode(final Level level, final Vec3 pos, final float power, final boolean small, final @Nullable LivingEntity owner, final boolean immune) {
		// Any other level type returns at once, with no particle, sound, push or block change.
		if (level instanceof final ServerLevel serverLevel) {
			final ParticleOptions particle = small ? ModParticles.GUST_EMITTER_SMALL.get() : ModParticles.GUST_EMITTER_LARGE.get();
			serverLevel.m_8767_(particle, pos.f_82479_, pos.f_82480_, pos.f_82481_, 1, 0.0, 0.0, 0.0, 0.0);

			// The box is a cube reaching radius in each direction from pos; entities inside it are
			// then filtered by true distance below.
			final double radius = small ? 2.5 : 6.0;
			final AABB box = new AABB(pos, pos).m_82400_(radius);

			level.m_6263_(null, pos.f_82479_, pos.f_82480_, pos.f_82481_, ModSounds.WIND_CHARGE_BURST.get(), SoundSource.BLOCKS, 1.0F, 0.7F + (level.f_46441_.m_188501_() * 0.35F));

			for (final Entity entity : level.m_45976_(Entity.class, box)) {
				// Distance is normalised so that only entities within half the radius pass: with
				// radius 6 an entity 1.5 away gets 0.5, and force = (0.5 + 0.5 * 0.5) * seen =
				// 0.75 * seen, multiplied by power.
				final double distance = Math.sqrt(entity.m_20238_(pos)) / radius * 2.0;
				// Entities for which m_6128_ holds and players with the f_35935_ ability flag are
				// never pushed.
				if (distance <= 1.0 && !entity.m_6128_() && (!(entity instanceof final Player player) || !player.m_150110_().f_35935_)) {
					double x = entity.m_20185_() - pos.f_82479_;
					double y = entity.m_20188_() - pos.f_82480_;
					double z = entity.m_20189_() - pos.f_82481_;

					final double length = Math.sqrt((x * x) + (y * y) + (z * z));
					// An entity exactly at pos has no direction and is skipped, avoiding a
					// division by zero.
					if (length != 0.0) {
						final double seen = Explosion.m_46064_(pos, entity);
						final double force = (0.5 + (1.0 - distance) * 0.5) * seen;

						final Vec3 vec = new Vec3(x, y, z).m_82490_(1.0 / length).m_82490_(force * power);

						entity.m_20256_(entity.m_20184_().m_82549_(vec));

						if (entity instanceof final ServerPlayer serverPlayer) {
							// notify the client of the velocity change manually
							serverPlayer.f_8906_.m_9829_(new ClientboundSetEntityMotionPacket(serverPlayer.m_19879_(), serverPlayer.m_20184_()));

							// Only the owner, and only when immune is true, gets fall distance
							// reset, the explosion position recorded and fall immunity set; the
							// projectile impact passes true and MaceEnchantment passes false.
							if (serverPlayer == owner && immune) {
								serverPlayer.f_19789_ = 0.0F; //resetFallDistance
								((PlayerAccess) serverPlayer).maceport_setLastExplosionPos(serverPlayer.m_20182_());
								((PlayerAccess) serverPlayer).maceport_setFallImmune(true);
							}
						}
					}
				}
			}

			// Blocks are scanned in a cube of Mth.m_14165_(radius) around pos and then kept only
			// if the vector to the block centre is no longer than radius.
			final int reach = Mth.m_14165_(radius);
			// Holds the other half of each toggled door so that a door reached through either half
			// is toggled once, whichever half the scan visits first.
			final List<BlockPos> exclude = new ArrayList<>();
			for (final BlockPos blockPos : BlockPos.m_121940_(BlockPos.m_274446_(pos).m_7918_(reach, reach, reach), BlockPos.m_274446_(pos).m_7918_(-reach, -reach, -reach))) {
				final Vec3 vec = pos.m_82505_(blockPos.m_252807_());
				if (vec.m_82553_() <= radius && !exclude.contains(blockPos)) {
					BlockState block = level.m_8055_(blockPos);

					if (block.m_60734_() instanceof final FenceGateBlock fenceGate) {
						// The gate flips its f_53341_ state, and if it faces the opposite of the
						// direction derived from vec it is turned to that direction first.
						final boolean open = !block.m_61143_(FenceGateBlock.f_53341_);

						final Direction direction = Direction.m_122366_(vec.f_82479_, vec.f_82480_, vec.f_82481_);
						if (block.m_61143_(FenceGateBlock.f_54117_) == direction.m_122424_()) {
							// Reassigning block keeps the block type, so the later instanceof
							// checks on the same position are unaffected.
							block = block.m_61124_(FenceGateBlock.f_54117_, direction);
						}

						level.m_7731_(blockPos, block.m_61124_(FenceGateBlock.f_53341_, open), 10);
						level.m_5594_(null, blockPos, ((FenceGateAccess) fenceGate).maceport_getInteractSound(open), SoundSource.BLOCKS, 1.0F, (level.m_213780_().m_188501_() * 0.1F) + 0.9F);
						level.m_142346_(owner, open ? GameEvent.f_157796_ : GameEvent.f_157793_, blockPos);
					}

					if (block.m_60734_() instanceof final DoorBlock door && door.m_278711_().f_278463_()) {
						// only doors that can be opened by hand; skip the other half of the door

						exclude.add(block.m_61143_(DoorBlock.f_52730_) == DoubleBlockHalf.LOWER ? blockPos.m_7494_() : blockPos.m_7495_());

						// The new open state passed is the negation of the current f_52727_ value,
						// so each door found is toggled.
						door.m_153165_(null, level, block, blockPos, !block.m_61143_(DoorBlock.f_52727_));
					}

					if (block.m_60734_() instanceof final TrapDoorBlock trapDoor && trapDoor.f_271458_.f_278463_()) {
						// only trapdoors that can be opened by hand

						block = block.m_61122_(TrapDoorBlock.f_57514_);
						// Toggles f_57514_, writes it with flag 2, and schedules a water tick when
						// f_57517_ is set; the sound and event follow the new state.
						level.m_7731_(blockPos, block, 2);
						if (block.m_61143_(TrapDoorBlock.f_57517_)) {
							level.m_186469_(blockPos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(level));
						}

						final boolean open = block.m_61143_(TrapDoorBlock.f_57514_);
						level.m_5594_(null, blockPos, open ? trapDoor.f_271458_.f_271258_() : trapDoor.f_271458_.f_271425_(), SoundSource.BLOCKS, 1.0F, (level.m_213780_().m_188501_() * 0.1F) + 0.9F);
						level.m_142346_(owner, open ? GameEvent.f_157796_ : GameEvent.f_157793_, blockPos);
					}

					if (block.m_60734_() instanceof final LeverBlock lever) {
						// m_54676_ returns the new state, whose f_54622_ value picks pitch 0.6 or
						// 0.5 and which of the two game events is sent.
						final BlockState blockstate = lever.m_54676_(block, level, blockPos);
						final float pitch = blockstate.m_61143_(LeverBlock.f_54622_) ? 0.6F : 0.5F;

						level.m_5594_(null, blockPos, SoundEvents.f_12088_, SoundSource.BLOCKS, 0.3F, pitch);
						level.m_142346_(owner, blockstate.m_61143_(LeverBlock.f_54622_) ? GameEvent.f_223702_ : GameEvent.f_223703_, blockPos);

					}

					if (block.m_60734_() instanceof final BellBlock bell) {
						final Direction direction = Direction.m_122366_(vec.f_82479_, vec.f_82480_, vec.f_82481_);

						bell.m_49712_(level, blockPos, direction);
					}

					if (block.m_60734_() instanceof final ButtonBlock button) {
						button.m_51116_(block, level, blockPos);
						level.m_247517_(null, blockPos, button.f_271519_.f_271194_(), SoundSource.BLOCKS);
						level.m_142346_(owner, GameEvent.f_223702_, blockPos);
					}

					// Chorus flowers and decorated pots are destroyed with drops only when the
					// owner is a Player or the Forge mob griefing event allows it for the owner,
					// which may be null.
					if ((block.m_60734_() instanceof ChorusFlowerBlock || block.m_60734_() instanceof DecoratedPotBlock) && (owner instanceof Player || ForgeEventFactory.getMobGriefingEvent(level, owner))) {
						level.m_46953_(blockPos, true, owner);
					}

					// Only candles whose f_151895_ property is true are passed to m_151899_, with
					// the owner as player when it is one and null otherwise.
					if (block.m_60734_() instanceof AbstractCandleBlock && block.m_61143_(AbstractCandleBlock.f_151895_)) {
						AbstractCandleBlock.m_151899_(owner instanceof final Player player ? player : null, block, level, blockPos);
					}
				}
			}
		}
	}

}
