// Stand-in for Minecraft 1.20.1: the base of every entity, with position, motion, falling and damage.
package net.minecraft.world.entity;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.*;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.*;
import net.minecraftforge.fluids.FluidType;

public abstract class Entity {
	private static final AtomicInteger IDS = new AtomicInteger();
	private final EntityType<?> type;
	private Level level;
	private final int id = IDS.incrementAndGet();
	private final UUID uuid = UUID.randomUUID();
	private double x, y, z;
	private Vec3 deltaMovement = Vec3.f_82478_;
	private AABB bb;
	private boolean onGround, removed;
	private float yRot, xRot;
	public float f_19789_;
	public boolean f_19794_;
	public boolean wasInWater, inLava;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		this.m_6034_(0, 0, 0);
		this.m_8097_();
	}

	protected abstract void m_8097_();
	protected abstract void m_7378_(CompoundTag tag);
	protected abstract void m_7380_(CompoundTag tag);

	public void m_8119_() { }
	public EntityType<?> m_6095_() { return type; }
	public Level m_9236_() { return level; }
	@Nullable public MinecraftServer m_20194_() { return level instanceof ServerLevel s ? s.m_7654_() : null; }
	public int m_19879_() { return id; }
	public UUID m_20148_() { return uuid; }
	public double m_20185_() { return x; }
	public double m_20186_() { return y; }
	public double m_20189_() { return z; }
	/**
	 * Always height times 0.85 here; Minecraft lets entities set their own eye height, so a
	 * player's eyes sit at 1.62, not 1.53.
	 */
	public double m_20188_() { return y + type.m_20680_().f_20378_ * 0.85F; }
	public int m_146904_() { return Mth.m_14107_(y); }
	public Vec3 m_20182_() { return new Vec3(x, y, z); }
	public Vec3 m_146892_() { return new Vec3(x, m_20188_(), z); }
	public BlockPos m_20183_() { return BlockPos.m_274446_(m_20182_()); }
	public BlockPos m_20097_() { return BlockPos.m_274446_(new Vec3(x, y - 0.2, z)); }
	/**
	 * Same as the on-position here; Minecraft looks about 0.5 below the feet for the block that
	 * affects movement.
	 */
	public BlockPos m_216999_() { return m_20097_(); }
	public float m_146908_() { return yRot; }
	public float m_146909_() { return xRot; }
	public void m_146922_(float v) { yRot = v; }
	public void m_146926_(float v) { xRot = v; }
	public Vec3 m_20154_() { return Vec3.m_82498_(xRot, yRot); }
	public void m_6034_(double x, double y, double z) { this.x = x; this.y = y; this.z = z; this.bb = m_142242_(); }
	public void m_20219_(Vec3 v) { m_6034_(v.f_82479_, v.f_82480_, v.f_82481_); }
	public void m_7678_(double x, double y, double z, float yRot, float xRot) { this.yRot = yRot; this.xRot = xRot; m_6034_(x, y, z); }
	public void m_20090_() { m_6034_(x, y, z); }
	protected AABB m_142242_() { EntityDimensions d = type.m_20680_(); return new AABB(x - d.f_20377_ / 2, y, z - d.f_20377_ / 2, x + d.f_20377_ / 2, y + d.f_20378_, z + d.f_20377_ / 2); }
	public AABB m_20191_() { return bb; }
	public Vec3 m_20184_() { return deltaMovement; }
	public void m_20256_(Vec3 v) { deltaMovement = v; }
	public void m_20334_(double x, double y, double z) { m_20256_(new Vec3(x, y, z)); }
	public void m_246865_(Vec3 v) { m_20256_(deltaMovement.m_82549_(v)); }
	public void m_5997_(double x, double y, double z) { m_20256_(deltaMovement.m_82520_(x, y, z)); }
	public boolean m_20096_() { return onGround; }
	public void m_6853_(boolean v) { onGround = v; }
	public boolean m_20069_() { return wasInWater; }
	public boolean m_20072_() { return wasInWater; }
	public boolean m_20077_() { return inLava; }
	public void m_146870_() { removed = true; }
	public boolean m_213877_() { return removed; }
	public double m_20238_(Vec3 v) { return m_20182_().m_82557_(v); }
	public double m_20280_(Entity e) { return m_20238_(e.m_20182_()); }
	public boolean m_7306_(Entity e) { return this == e; }
	public boolean m_7307_(Entity e) { return false; }
	public boolean m_5833_() { return false; }
	public boolean m_6128_() { return false; }
	public boolean m_6060_() { return false; }
	public boolean m_6087_() { return false; }
	public float m_6143_() { return 0.0F; }
	public float m_213856_() { return 1.0F; }
	public boolean m_6783_(double distance) { return distance < 4096.0; }
	public boolean m_7337_(Entity e) { return false; }
	public void m_20321_(boolean v) { }
	public void m_6845_(boolean v) { }
	public boolean isPushedByFluid(FluidType type) { return true; }
	public SoundSource m_5720_() { return SoundSource.NEUTRAL; }
	public void m_183634_() { f_19789_ = 0; }
	public void m_20101_() { }
	public void m_5834_() { }
	/**
	 * Only removal counts; Minecraft also checks the invulnerable flag, fire immunity and
	 * fall-immune types.
	 */
	public boolean m_6673_(DamageSource source) { return removed; }
	/**
	 * True for any entity not invulnerable; Minecraft's base entity always returns false.
	 */
	public boolean m_6469_(DamageSource source, float amount) { return !m_6673_(source); }
	public DamageSources m_269291_() { return new DamageSources(level.m_9598_()); }
	protected ListTag m_20063_(double... values) { ListTag list = new ListTag(); for (double v : values) list.add(DoubleTag.m_128500_(v)); return list; }
	public Packet<ClientGamePacketListener> m_5654_() { return new ClientboundAddEntityPacket(id, uuid, x, y, z, xRot, yRot, type, 0, deltaMovement, 0.0); }
	public void m_141965_(ClientboundAddEntityPacket packet) { }

	/**
	 * Damages at once; Minecraft passes the landing to the block below, which softens it on hay or
	 * slime.
	 */
	protected void m_7840_(double dy, boolean onGround, BlockState state, BlockPos pos) {
		if (onGround) {
			if (f_19789_ > 0.0F) m_142535_(f_19789_, 1.0F, m_269291_().m_268989_());
			m_183634_();
		} else if (dy < 0.0) {
			f_19789_ -= (float) dy;
		}
	}
	public boolean m_142535_(float distance, float multiplier, DamageSource source) { return false; }
	protected void m_289600_(boolean onGround, @Nullable Vec3 movement) { }
}
