// Stand-in for Minecraft 1.20.1: a powered projectile that accelerates by its power each tick.
package net.minecraft.world.entity.projectile;

import net.minecraft.core.particles.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;
import net.minecraftforge.event.ForgeEventFactory;

public abstract class AbstractHurtingProjectile extends Projectile {
	public double f_36813_, f_36814_, f_36815_;

	protected AbstractHurtingProjectile(EntityType<? extends AbstractHurtingProjectile> type, Level level) { super(type, level); }

	public AbstractHurtingProjectile(EntityType<? extends AbstractHurtingProjectile> type, double x, double y, double z, double dx, double dy, double dz, Level level) {
		this(type, level);
		m_7678_(x, y, z, m_146908_(), m_146909_());
		double length = Math.sqrt(dx * dx + dy * dy + dz * dz);
		if (length != 0.0) {
			f_36813_ = dx / length * 0.1;
			f_36814_ = dy / length * 0.1;
			f_36815_ = dz / length * 0.1;
		}
	}

	@Override protected void m_8097_() { }
	protected boolean m_5931_() { return true; }
	protected float m_6884_() { return 0.95F; }
	protected ParticleOptions m_5967_() { return ParticleTypes.f_123762_; }

	@Override
	public void m_8119_() {
		Entity owner = m_19749_();
		if (m_9236_().f_46443_ || (owner == null || !owner.m_213877_()) && m_9236_().m_46805_(m_20183_())) {
			super.m_8119_();
			HitResult result = ProjectileUtil.m_278158_(this, this::m_5603_);
			if (result.m_6662_() != HitResult.Type.MISS && !ForgeEventFactory.onProjectileImpact(this, result)) m_6532_(result);
			Vec3 motion = m_20184_();
			double x = m_20185_() + motion.f_82479_, y = m_20186_() + motion.f_82480_, z = m_20189_() + motion.f_82481_;
			ProjectileUtil.m_37284_(this, 0.2F);
			// Inertia stays the same in water; Minecraft uses 0.8 there and spawns bubbles.
			m_20256_(motion.m_82520_(f_36813_, f_36814_, f_36815_).m_82490_(m_6884_()));
			m_9236_().m_7106_(m_5967_(), x, y + 0.5, z, 0.0, 0.0, 0.0);
			m_6034_(x, y, z);
		} else {
			m_146870_();
		}
	}
}
