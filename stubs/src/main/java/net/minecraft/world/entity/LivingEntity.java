// Stand-in for Minecraft 1.20.1: an entity with health, attributes, hands and armor.
package net.minecraft.world.entity;

import java.util.*;
import javax.annotation.Nullable;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public abstract class LivingEntity extends Entity {
	private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
	private final Map<EquipmentSlot, ItemStack> items = new HashMap<>();
	private float health;
	@Nullable private DamageSource lastDamageSource;
	public boolean fallFlying, sleeping, climbing;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		health = (float) m_21133_(Attributes.f_22276_);
	}

	@Override protected void m_8097_() { }
	@Override protected void m_7378_(CompoundTag tag) { }
	@Override protected void m_7380_(CompoundTag tag) { }

	public AttributeInstance m_21051_(Attribute attribute) { return attributes.computeIfAbsent(attribute, AttributeInstance::new); }
	/** The attribute's base value plus the main-hand item's ADDITION modifiers, as worn in the main hand. */
	public double m_21133_(Attribute attribute) {
		double value = m_21051_(attribute).m_22115_();
		// Every modifier's amount is added whatever its operation; Minecraft applies multiplying
		// operations differently.
		for (AttributeModifier m : m_21205_().m_41720_().m_7167_(EquipmentSlot.MAINHAND).get(attribute)) value += m.m_22218_();
		return value;
	}
	public ItemStack m_6844_(EquipmentSlot slot) { return items.getOrDefault(slot, ItemStack.f_41583_); }
	public void m_8061_(EquipmentSlot slot, ItemStack stack) { items.put(slot, stack); }
	public ItemStack m_21205_() { return m_6844_(EquipmentSlot.MAINHAND); }
	public ItemStack m_21120_(InteractionHand hand) { return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND); }
	public void m_21166_(EquipmentSlot slot) { }
	public void m_21190_(InteractionHand hand) { }
	public float m_21223_() { return health; }
	/**
	 * Only floors at zero; Minecraft also caps health at the maximum.
	 */
	public void m_21153_(float v) { health = Math.max(0.0F, v); }
	public boolean m_21224_() { return health <= 0.0F; }
	@Nullable public DamageSource m_21225_() { return lastDamageSource; }
	public void m_21335_(Entity e) { }
	public boolean m_21255_() { return fallFlying; }
	public boolean m_21209_() { return sleeping; }
	public boolean m_6147_() { return climbing; }

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// No invulnerability ticks here, so each hit lands; Minecraft ignores weaker repeat hits
		// for a while.
		if (m_6673_(source) || m_9236_().f_46443_ || m_21224_()) return false;
		lastDamageSource = source;
		m_6475_(source, amount);
		return true;
	}
	protected void m_6475_(DamageSource source, float amount) {
		LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
		if (MinecraftForge.EVENT_BUS.post(event) || event.getAmount() <= 0) return;
		amount = m_21161_(source, event.getAmount());
		amount = m_6515_(source, amount);
		m_21153_(health - amount);
	}
	/** Armor absorbs damage as vanilla's combat rules do, without toughness. */
	protected float m_21161_(DamageSource source, float amount) {
		float armor = (float) m_21133_(Attributes.f_22284_);
		return amount * (1.0F - Mth.m_14036_(armor - amount / 2.0F, armor * 0.2F, 20.0F) / 25.0F);
	}
	/**
	 * Unchanged here; Minecraft reduces it by resistance and protection enchantments.
	 */
	protected float m_6515_(DamageSource source, float amount) { return amount; }
	@Override
	public boolean m_142535_(float distance, float multiplier, DamageSource source) {
		int damage = Mth.m_14165_((distance - 3.0F) * multiplier);
		if (damage <= 0) return false;
		m_6469_(source, damage);
		return true;
	}
}
