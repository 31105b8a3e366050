// Stand-in for Minecraft 1.20.1: criteria reading context.
package net.minecraft.advancements.critereon;

import net.minecraft.resources.ResourceLocation;

public record DeserializationContext(ResourceLocation m_64771_) {
}
