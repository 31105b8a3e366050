// Stand-in for Minecraft 1.20.1: a player, with a simplified vanilla attack and fall damage.
package net.minecraft.world.entity.player;

import java.util.*;
import com.mojang.authlib.GameProfile;
import net.minecraft.core.BlockPos;
import net.minecraft.stats.Stat;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.CriticalHitEvent;
import net.minecraftforge.eventbus.api.Event;

@SuppressWarnings("unchecked")
public abstract class Player extends LivingEntity {
	private final GameProfile profile;
	private final Abilities abilities = new Abilities();
	private final ItemCooldowns cooldowns = new ItemCooldowns();
	public final Map<Stat<?>, Integer> stats = new HashMap<>();
	public boolean spectator;

	public Player(Level level, BlockPos pos, float yRot, GameProfile profile) {
		super((EntityType<? extends LivingEntity>) EntityType.PLAYER, level);
		this.profile = profile;
		// The UUID stays random instead of coming from the profile, and the feet sit at the
		// block's y, where Minecraft adds one.
		m_7678_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5, yRot, 0.0F);
	}

	public Abilities m_150110_() { return abilities; }
	public ItemCooldowns m_36335_() { return cooldowns; }
	public void m_36246_(Stat<?> stat) { stats.merge(stat, 1, Integer::sum); }
	public boolean m_7500_() { return abilities.f_35937_; }
	@Override public boolean m_5833_() { return spectator; }

	@Override
	public void m_8119_() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
		super.m_8119_();
		cooldowns.m_41518_();
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
	}

	/** Vanilla's attack, simplified: damage from the attribute, the Forge crit hook, hurt, then the item and enchantment effects. */
	public void m_5706_(Entity target) {
		float damage = (float) m_21133_(Attributes.f_22281_);
		// Leaves out Minecraft's attack-strength, sprinting, blindness and riding checks for a
		// crit.
		boolean vanillaCrit = f_19789_ > 0.0F && !m_20096_() && !m_6147_() && !m_20069_() && target instanceof LivingEntity;
		CriticalHitEvent crit = new CriticalHitEvent(this, target, 1.5F, vanillaCrit);
		MinecraftForge.EVENT_BUS.post(crit);
		if (crit.getResult() == Event.Result.ALLOW || (vanillaCrit && crit.getResult() == Event.Result.DEFAULT)) damage *= crit.getDamageModifier();
		Vec3 motion = m_20184_();
		if (target.m_6469_(m_269291_().m_269075_(this), damage)) {
			m_21335_(target);
			if (target instanceof LivingEntity living) {
				EnchantmentHelper.m_44896_(this, living);
				ItemStack stack = m_21205_();
				if (!stack.m_41619_()) stack.m_41640_(living, this);
			}
		} else {
			m_20256_(motion);
		}
	}

	@Override
	public boolean m_142535_(float distance, float multiplier, DamageSource source) {
		return !abilities.f_35936_ && super.m_142535_(distance, multiplier, source);
	}
}
