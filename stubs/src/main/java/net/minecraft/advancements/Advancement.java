// Stand-in for Minecraft 1.20.1: advancement.
package net.minecraft.advancements;

import java.util.Map;
import net.minecraft.resources.ResourceLocation;

/**
 * Minecraft's advancement also holds a parent, display data and rewards.
 */
public record Advancement(ResourceLocation m_138327_, Map<String, CriterionTriggerInstance> m_138325_, String[][] m_138329_) {
}
