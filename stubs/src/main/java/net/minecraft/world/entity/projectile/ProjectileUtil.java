// Stand-in for Minecraft 1.20.1: a projectile's hit test along its motion.
package net.minecraft.world.entity.projectile;

import java.util.function.Predicate;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.*;

public class ProjectileUtil {
	/** The first block on the move, or the nearest entity the filter accepts before it. */
	public static HitResult m_278158_(Entity projectile, Predicate<Entity> filter) {
		Vec3 from = projectile.m_20182_(), to = from.m_82549_(projectile.m_20184_());
		HitResult hit = projectile.m_9236_().clip(from, to);
		if (hit.m_6662_() != HitResult.Type.MISS) to = hit.m_82450_();
		EntityHitResult entityHit = null;
		double best = Double.MAX_VALUE;
		AABB area = projectile.m_20191_().m_82369_(projectile.m_20184_()).m_82400_(1.0);
		for (Entity e : projectile.m_9236_().m_6249_(projectile, area, filter)) {
			var at = e.m_20191_().m_82400_(0.3).m_82371_(from, to);
			if (at.isPresent() && from.m_82557_(at.get()) < best) {
				best = from.m_82557_(at.get());
				entityHit = new EntityHitResult(e, at.get());
			}
		}
		return entityHit != null ? entityHit : hit;
	}

	public static void m_37284_(Entity entity, float step) {
		Vec3 m = entity.m_20184_();
		if (m.m_82556_() == 0) return;
		// The step is ignored and both angles are set at once, unlike Minecraft, which eases from
		// the previous rotation by that factor.
		entity.m_146922_((float) Math.toDegrees(Math.atan2(m.f_82481_, m.f_82479_)) - 90.0F);
		entity.m_146926_((float) Math.toDegrees(Math.atan2(m.f_82480_, Math.sqrt(m.f_82479_ * m.f_82479_ + m.f_82481_ * m.f_82481_))));
	}
}
