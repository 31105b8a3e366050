package net.eldevia.mace.client;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.eldevia.mace.CommonProxy;
import net.eldevia.mace.particle.ModParticles;
import net.eldevia.mace.util.Explosion2;

public class ClientProxy extends CommonProxy {
	
	/**
	 * Spawns a scattered dust burst and a ring around the contact block, and does nothing when
	 * there is no client level. Both counts scale with pAmount, so zero or a negative value spawns
	 * nothing.
	 */
	@Override
	public void spawnSmashAttackParticles(BlockPos pContactPos, int pAmount) {
		Level level = Minecraft.m_91087_().f_91073_;
		
		if(level != null) {
			Vec3 blockCentrePos = pContactPos.m_252807_().m_82520_(0, 0.5, 0);
			
			// The loops compare int i against these floats, so any fraction adds one pass. pAmount
			// 10 gives 3.33, which means 4 scattered particles, and 6.67, which means 7 ring
			// particles.
			float burstCount = pAmount / 3f;
			float ringCount = pAmount / 1.5f;
			
			BlockParticleOption particleData = new BlockParticleOption(
					ModParticles.DUST_PILLAR.get(),
					level.m_8055_(pContactPos)
			);
			
			for(int i = 0; i < burstCount; i++) {
				double x = blockCentrePos.f_82479_ + (level.m_213780_().m_188583_() / 2);
				double y = blockCentrePos.f_82480_;
				double z = blockCentrePos.f_82481_ + (level.m_213780_().m_188583_() / 2);
				
				double xSpeed = level.m_213780_().m_188583_() * 0.2F;
				double ySpeed = level.m_213780_().m_188583_() * 0.2F;
				double zSpeed = level.m_213780_().m_188583_() * 0.2F;
				
				level.m_7106_(particleData, x, y, z, xSpeed, ySpeed, zSpeed);
			}
			
			// Ring of particles around the impact point
			for(int i = 0; i < ringCount; i++) {
				// The angle is i in radians, not a share of ringCount. The points are therefore not
				// evenly spaced, and they pass a full turn once ringCount exceeds about 6.28.
				double x = blockCentrePos.f_82479_ + (3.5 * Math.cos(i)) + (level.m_213780_().m_188583_() / 2);
				double y = blockCentrePos.f_82480_;
				double z = blockCentrePos.f_82481_ + (3.5 * Math.sin(i)) + (level.m_213780_().m_188583_() / 2);
				
				double xSpeed = level.m_213780_().m_188583_() * 0.05F;
				double ySpeed = level.m_213780_().m_188583_() * 0.05F;
				double zSpeed = level.m_213780_().m_188583_() * 0.05F;
				
				level.m_7106_(particleData, x, y, z, xSpeed, ySpeed, zSpeed);
			}
		}
	}

	/**
	 * Replays the explosion only when both a client level and a local player exist, and otherwise
	 * does nothing. The explosion is given no source entity.
	 */
	@Override
	public void clientExplode(double pX, double pY, double pZ, float pRadius, List<BlockPos> pPositions, Explosion.BlockInteraction pInteraction, ParticleOptions pSmallParticle, ParticleOptions pLargeParticle, SoundEvent pExplosionSound, boolean pTriggerBlocks, Vec3 pKnockback) {
		Level level = Minecraft.m_91087_().f_91073_;
		Player player = Minecraft.m_91087_().f_91074_;
		
		if(level != null && player != null) {
			Explosion2 explosion = new Explosion2(level, null, pX, pY, pZ, pRadius, pPositions, pInteraction, pSmallParticle, pLargeParticle, pExplosionSound);
			explosion.setTriggerBlocks(pTriggerBlocks);
			explosion.m_46075_(true);
			player.m_246865_(pKnockback);
		}
	}
	
}
