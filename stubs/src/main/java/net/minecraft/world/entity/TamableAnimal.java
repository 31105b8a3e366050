// Stand-in for Minecraft 1.20.1: an animal that a player can tame.
package net.minecraft.world.entity;

import java.util.UUID;
import javax.annotation.Nullable;
import net.minecraft.world.level.Level;

public abstract class TamableAnimal extends Mob {
	@Nullable private UUID owner;

	protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) { super(type, level); }

	/**
	 * Owner set means tame; Minecraft flags tameness separately.
	 */
	public boolean m_21824_() { return owner != null; }
	@Nullable public UUID m_21805_() { return owner; }
	public void m_21816_(@Nullable UUID uuid) { owner = uuid; }
}
