// Stand-in for Minecraft 1.20.1: a projectile with an owner and hit handling.
package net.minecraft.world.entity.projectile;

import javax.annotation.Nullable;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.*;

public abstract class Projectile extends Entity {
	@Nullable private Entity owner;

	protected Projectile(EntityType<? extends Projectile> type, Level level) { super(type, level); }

	public void m_5602_(@Nullable Entity owner) { this.owner = owner; }
	@Nullable public Entity m_19749_() { return owner; }
	@Override protected void m_7380_(CompoundTag tag) { }
	@Override protected void m_7378_(CompoundTag tag) { }

	public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
		// Inaccuracy is ignored and rotation is left unchanged, unlike Minecraft, which adds
		// random spread scaled by inaccuracy and turns the projectile to face its motion.
		m_20256_(new Vec3(x, y, z).m_82541_().m_82490_(velocity));
	}
	public void m_37251_(Entity shooter, float xRot, float yRot, float roll, float velocity, float inaccuracy) {
		Vec3 dir = Vec3.m_82498_(xRot, yRot);
		m_6686_(dir.f_82479_, dir.f_82480_, dir.f_82481_, velocity, inaccuracy);
		Vec3 push = shooter.m_20184_();
		m_20256_(m_20184_().m_82520_(push.f_82479_, shooter.m_20096_() ? 0.0 : push.f_82480_, push.f_82481_));
	}
	protected boolean m_5603_(Entity target) { return !target.m_5833_() && target != owner; }
	protected void m_6532_(HitResult result) {
		if (result.m_6662_() == HitResult.Type.ENTITY) m_5790_((EntityHitResult) result);
		else if (result.m_6662_() == HitResult.Type.BLOCK) m_8060_((BlockHitResult) result);
	}
	protected void m_5790_(EntityHitResult result) { }
	protected void m_8060_(BlockHitResult result) {
		BlockState state = m_9236_().m_8055_(result.m_82425_());
		state.m_60669_(m_9236_(), state, result, this);
	}
}
