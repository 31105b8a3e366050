// Stand-in for Forge 47: hooks that fire Forge events.
package net.minecraftforge.event;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.ProjectileImpactEvent;

public class ForgeEventFactory {
	public static boolean onProjectileImpact(Projectile projectile, HitResult ray) { return MinecraftForge.EVENT_BUS.post(new ProjectileImpactEvent(projectile, ray)); }
	// The stand-in world always has the mobGriefing game rule on.
	public static boolean getMobGriefingEvent(Level level, Entity entity) { return true; }
}
