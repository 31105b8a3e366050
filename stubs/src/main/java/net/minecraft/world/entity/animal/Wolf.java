// Stand-in for Minecraft 1.20.1: a wolf, a tamable pet.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public class Wolf extends TamableAnimal {
	public Wolf(EntityType<? extends Wolf> type, Level level) { super(type, level); }
}
