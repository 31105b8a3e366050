// Stand-in for Minecraft 1.20.1: an explosion's data; the project's own explosion does the work.
package net.minecraft.world.level;

import java.util.*;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.phys.*;

public class Explosion {
	@Nullable private final Entity source;
	private final List<BlockPos> toBlow = new ArrayList<>();

	public Explosion(Level level, @Nullable Entity source, @Nullable DamageSource damageSource, @Nullable ExplosionDamageCalculator calculator, double x, double y, double z, float radius, boolean fire, BlockInteraction interaction) {
		this.source = source;
	}

	/** The share of points on the entity's box that see the centre with no block between. */
	public static float m_46064_(Vec3 centre, Entity entity) {
		AABB box = entity.m_20191_();
		int seen = 0, all = 0;
		// A fixed 27-point grid is sampled, unlike Minecraft, whose step shrinks as the box grows.
		for (double fx = 0; fx <= 1; fx += 0.5) for (double fy = 0; fy <= 1; fy += 0.5) for (double fz = 0; fz <= 1; fz += 0.5) {
			Vec3 p = new Vec3(box.f_82288_ + (box.f_82291_ - box.f_82288_) * fx, box.f_82289_ + (box.f_82292_ - box.f_82289_) * fy, box.f_82290_ + (box.f_82293_ - box.f_82290_) * fz);
			if (entity.m_9236_().clip(p, centre).m_6662_() == HitResult.Type.MISS) seen++;
			all++;
		}
		return (float) seen / all;
	}
	/**
	 * Empty here, unlike Minecraft, which gathers and destroys blocks.
	 */
	public void m_46061_() { }
	public void m_46075_(boolean spawnParticles) { }
	public List<BlockPos> m_46081_() { return toBlow; }
	@Nullable public Entity m_253049_() { return source; }
	@Nullable public Entity m_252906_() {
		if (source instanceof LivingEntity) return source;
		return source instanceof Projectile p ? p.m_19749_() : null;
	}

	public enum BlockInteraction { KEEP, DESTROY, DESTROY_WITH_DECAY }
}
