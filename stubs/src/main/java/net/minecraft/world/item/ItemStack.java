// Stand-in for Minecraft 1.20.1: a stack of items with damage and enchantments.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.Consumer;
import net.minecraft.core.BlockPos;
import net.minecraft.world.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public final class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack(null, 0);
	private final Item item;
	private int count, damage;
	private final Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();

	public ItemStack(Item item) { this(item, 1); }
	public ItemStack(Item item, int count) { this.item = item; this.count = count; }

	public Item m_41720_() { return m_41619_() ? Items.AIR : item; }
	public boolean m_41619_() { return item == null || count <= 0; }
	public int m_41613_() { return m_41619_() ? 0 : count; }
	public void m_41774_(int n) { count -= n; }
	public boolean m_150930_(Item other) { return m_41720_() == other; }
	public int m_41773_() { return damage; }
	public int m_41776_() { return item.m_41462_(); }
	public Map<Enchantment, Integer> getEnchantments() { return enchantments; }
	public void m_41663_(Enchantment enchantment, int level) { enchantments.put(enchantment, level); }
	public boolean m_41793_() { return !enchantments.isEmpty(); }

	/** Adds damage unless the holder is a creative player; a stack worn out breaks and shrinks. */
	public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
		if (m_41776_() <= 0 || entity instanceof Player p && p.m_150110_().f_35937_) return;
		// Unbreaking is never rolled and the client side is not excluded, unlike Minecraft, which
		// may skip damage by that enchantment's chance and only wears stacks out on the server.
		damage += amount;
		if (damage >= m_41776_()) { onBroken.accept(entity); m_41774_(1); damage = 0; }
	}
	public void m_41640_(LivingEntity target, Player attacker) { item.m_7579_(this, target, attacker); }
	public void m_41686_(Level level, BlockState state, BlockPos pos, Player player) { item.m_6813_(this, level, state, pos, player); }
	public InteractionResultHolder<ItemStack> m_41682_(Level level, Player player, InteractionHand hand) { return item.m_7203_(level, player, hand); }
}
