// Stand-in for Minecraft 1.20.1: vanilla blocks.
package net.minecraft.world.level.block;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.block.state.properties.*;

public class Blocks {
	public static final Block f_50016_ = reg("air", new Block(p(0, 0))),
		f_50069_ = reg("stone", new Block(p(1.5F, 6))),
		f_50752_ = reg("bedrock", new Block(p(-1, 3600000))),
		f_50375_ = reg("barrier", new Block(p(-1, 3600000.8F))),
		f_50061_ = reg("dispenser", new DispenserBlock(p(3.5F, 3.5F))),
		f_50110_ = reg("moving_piston", new Block(p(-1, 0))),
		f_50154_ = reg("oak_door", new DoorBlock(p(3, 3), BlockSetType.OAK)),
		f_50166_ = reg("iron_door", new DoorBlock(p(5, 5), BlockSetType.IRON)),
		f_50216_ = reg("oak_trapdoor", new TrapDoorBlock(p(3, 3), BlockSetType.OAK)),
		f_50192_ = reg("oak_fence_gate", new FenceGateBlock(p(2, 3), sound("open"), sound("close"))),
		f_50251_ = reg("oak_button", new ButtonBlock(p(0.5F, 0.5F), BlockSetType.OAK, 30, true)),
		f_50164_ = reg("lever", new LeverBlock(p(0.5F, 0.5F))),
		f_50680_ = reg("bell", new BellBlock(p(5, 5))),
		f_152482_ = reg("candle", new CandleBlock(p(0.1F, 0.1F))),
		f_50491_ = reg("chorus_flower", new ChorusFlowerBlock(p(0.4F, 0.4F))),
		f_271197_ = reg("decorated_pot", new DecoratedPotBlock(p(0, 0)));
	/**
	 * Blocks get only hardness and resistance here; the game's other settings (sounds, map
	 * colours, tool and loot rules) are not set, and air is a plain Block.
	 */
	private static Properties p(float destroyTime, float resistance) { return Properties.m_284310_().m_60913_(destroyTime, resistance); }
	private static SoundEvent sound(String s) { return SoundEvent.m_262824_(new ResourceLocation("minecraft", "block.fence_gate." + s)); }
	private static Block reg(String name, Block b) { return Registry.m_122965_(BuiltInRegistries.f_256975_, new ResourceLocation("minecraft", name), b); }
}
