// Stand-in for Minecraft 1.20.1: a kind of damage with its direct and causing entities.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;

public class DamageSource {
	private final Holder<DamageType> type;
	@Nullable private final Entity direct, causing;

	public DamageSource(Holder<DamageType> type, @Nullable Entity direct, @Nullable Entity causing) { this.type = type; this.direct = direct; this.causing = causing; }
	public DamageSource(Holder<DamageType> type, @Nullable Entity entity) { this(type, entity, entity); }

	public boolean m_276093_(ResourceKey<DamageType> key) { return type.m_203565_(key); }
	@Nullable public Entity m_7640_() { return direct; }
	@Nullable public Entity m_7639_() { return causing; }
}
