// Stand-in for Minecraft 1.20.1: an item, with the Forge hooks the project overrides.
package net.minecraft.world.item;

import java.util.UUID;
import com.google.common.collect.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class Item {
	protected static final UUID f_41374_ = UUID.fromString("CB3F55D3-645C-4F38-A497-9C13A33DB5CF");
	protected static final UUID f_41375_ = UUID.fromString("FA233E1C-4180-4865-B01B-BCCE9785ACA3");
	private final Rarity rarity;
	private final int maxDamage;

	public Item(Properties properties) { rarity = properties.rarity; maxDamage = properties.maxDamage; }

	@SuppressWarnings("deprecation")
	public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) { return ImmutableMultimap.of(); }
	public boolean m_6777_(BlockState state, Level level, BlockPos pos, Player player) { return true; }
	public int getEnchantmentValue(ItemStack stack) { return 0; }
	public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) { return enchantment.f_44672_.m_7454_(stack.m_41720_()); }
	public int m_41462_() { return maxDamage; }
	public Rarity m_41460_(ItemStack stack) { return rarity; }
	public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) { return false; }
	public boolean m_6813_(ItemStack stack, Level level, BlockState state, BlockPos pos, LivingEntity entity) { return false; }
	public boolean m_6832_(ItemStack stack, ItemStack repair) { return false; }
	/**
	 * Every use reports a success sided by the level, unlike Minecraft's Item, which passes unless
	 * the item is food.
	 */
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) { return InteractionResultHolder.m_19092_(player.m_21120_(hand), level.f_46443_); }

	public static class Properties {
		private Rarity rarity = Rarity.COMMON;
		private int maxDamage;

		public Properties m_41497_(Rarity v) { rarity = v; return this; }
		public Properties m_41503_(int v) { maxDamage = v; return this; }
	}
}
