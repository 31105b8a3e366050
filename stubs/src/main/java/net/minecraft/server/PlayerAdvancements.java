// Stand-in for Minecraft 1.20.1: player advancements.
package net.minecraft.server;

import java.util.*;
import net.minecraft.advancements.*;
import net.minecraft.server.level.ServerPlayer;

public class PlayerAdvancements {
	private final Map<Advancement, AdvancementProgress> progress = new HashMap<>();

	public PlayerAdvancements(ServerPlayer player, ServerAdvancementManager manager) {
		for (Advancement a : manager.m_136028_()) {
			AdvancementProgress p = m_135996_(a);
			if (!p.m_8193_()) for (String name : p.m_8219_()) listen(a.m_138325_().get(name), a, name, true);
		}
	}

	public AdvancementProgress m_135996_(Advancement advancement) {
		return progress.computeIfAbsent(advancement, a -> { AdvancementProgress p = new AdvancementProgress(); p.m_8198_(a.m_138325_(), a.m_138329_()); return p; });
	}

	/**
	 * Progress lives only in memory, and granting gives no rewards or announcement, all of which
	 * Minecraft's award also handles.
	 */
	public boolean m_135988_(Advancement advancement, String criterion) {
		AdvancementProgress p = m_135996_(advancement);
		if (!p.m_8196_(criterion)) return false;
		advancement.m_138325_().forEach((name, instance) -> { if (p.m_8193_() || name.equals(criterion)) listen(instance, advancement, name, false); });
		return true;
	}

	private <T extends CriterionTriggerInstance> void listen(T instance, Advancement advancement, String name, boolean add) {
		CriterionTrigger<T> t = CriteriaTriggers.m_10597_(instance.m_7294_());
		if (add) t.m_6467_(this, new CriterionTrigger.Listener<>(instance, advancement, name));
		else t.m_6468_(this, new CriterionTrigger.Listener<>(instance, advancement, name));
	}
}
