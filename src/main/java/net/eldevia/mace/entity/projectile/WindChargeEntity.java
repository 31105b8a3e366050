/*
 * Implements a wind charge projectile that bursts into a small explosion when it hits an entity or
 * block, or when it climbs more than 30 blocks above the build height. On the server an entity hit
 * first deals 1 damage, then every burst goes through explode, which hands fixed settings and the
 * shared calculator to Explosion2. The general hit handler removes the charge after any hit.
 * Attacking the charge turns it along the attacker's look vector and makes the attacker its owner.
 */
package net.eldevia.mace.entity.projectile;

import java.util.Optional;
import java.util.function.Function;

import net.minecraft.core.Vec3i;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractHurtingProjectile;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.ExplosionDamageCalculator;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.eldevia.mace.entity.ModEntities;
import net.eldevia.mace.entity.damage.ModDamageSource;
import net.eldevia.mace.particle.ModParticles;
import net.eldevia.mace.sound.ModSounds;
import net.eldevia.mace.util.Explosion2;
import net.eldevia.mace.util.SimpleExplosionDamageCalculator;

public class WindChargeEntity extends AbstractHurtingProjectile implements ItemSupplier {
	public static final TagKey<Block> IMMUNE_BLOCKS = BlockTags.create(new ResourceLocation("mace_port", "blocks_wind_charge_explosions"));
	/**
	 * Built once and shared; the tag lookup returns an Optional named holder set, and
	 * map(Function.identity()) only widens it to the Optional type the calculator takes, empty
	 * when the registry has no such tag.
	 */
	private static final ExplosionDamageCalculator EXPLOSION_DAMAGE_CALCULATOR = new SimpleExplosionDamageCalculator(
			true, false, Optional.of(1.22F), BuiltInRegistries.f_256975_.m_203431_(IMMUNE_BLOCKS).map(Function.identity()));

	public WindChargeEntity(EntityType<WindChargeEntity> pEntityType, Level pLevel) {
		super(pEntityType, pLevel);
		
		// Zeroes the three inherited per-axis acceleration fields, so the superclass tick adds
		// nothing to the velocity.
		this.f_36813_ = 0;
	    this.f_36814_ = 0;
	    this.f_36815_ = 0;
	}
	
	public WindChargeEntity(Level pLevel, Entity pOwner, double pPosX, double pPosY, double pPosZ) {
		super(ModEntities.WIND_CHARGE.get(), pLevel);
		
		// Places the charge and records pOwner; unlike the other constructors this one does not
		// zero the inherited acceleration fields.
		m_6034_(pPosX, pPosY, pPosZ);
		m_5602_(pOwner);
	}
	
	public WindChargeEntity(double pX, double pY, double pZ, Vec3 pDelta, Level pLevel) {
		super(ModEntities.WIND_CHARGE.get(), pX, pY, pZ, pDelta.f_82479_, pDelta.f_82480_, pDelta.f_82481_, pLevel);
		
		// Discards the per-axis acceleration the superclass computed from pDelta.
		this.f_36813_ = 0;
	    this.f_36814_ = 0;
	    this.f_36815_ = 0;
	}
	
	@Override
	protected AABB m_142242_() {
		// Centres the box 0.15 below the position, using half the type's width (0.15625 for
		// 0.3125) on x and z and the full height on y.
		float halfWidth = this.m_6095_().m_20680_().f_20377_ / 2.0F;
		float height = this.m_6095_().m_20680_().f_20378_;
		
		return AABB.m_165882_(this.m_20182_().m_82492_(0.0, 0.15, 0.0), halfWidth, height, halfWidth);
	}
	
	@Override
	public boolean m_7337_(Entity pEntity) {
		// Wind charges never collide with one another.
		return !(pEntity instanceof WindChargeEntity) && super.m_7337_(pEntity);
	}
	
	@Override
	protected boolean m_5603_(Entity pTarget) {
		// Other wind charges and entities of type EntityType.f_20564_ are never hit; every other
		// target falls back to the superclass check.
		if(pTarget instanceof WindChargeEntity) {
			return false;
		} else if(pTarget.m_6095_() == EntityType.f_20564_) {
			return false;
		} else {
			return super.m_5603_(pTarget);
		}
	}
	
	@Override
	protected void m_5790_(EntityHitResult pResult) {
		super.m_5790_(pResult);
		
		// Damage, enchantment effects and the burst only happen on the server.
		if(!this.m_9236_().f_46443_) {
			// A missing or non-living owner becomes null, so the damage source then has no causing
			// entity.
			LivingEntity owner = this.m_19749_() instanceof LivingEntity ? (LivingEntity)this.m_19749_() : null;
			Entity entity = pResult.m_82443_();
			if (owner != null) {
				owner.m_21335_(entity);
			}
			
			DamageSource damageSource = ModDamageSource.windCharge(this, owner);
			
			// Post-damage enchantment effects run only when the 1 damage actually landed, the
			// target is living and there is a living owner.
			if(entity.m_6469_(damageSource, 1.0F) && owner != null && entity instanceof LivingEntity) {
				EnchantmentHelper.m_44896_(owner, (LivingEntity) entity);
			}
			
			// Bursts at the charge's own position, not the hit point; removal follows in the
			// general hit handler.
			this.explode(this.m_20182_());
		}
	}
	
	/**
	 * Empty, so pushes from other entities do not move the charge.
	 */
	@Override
	public void m_5997_(double pX, double pY, double pZ) {}
	
	/**
	 * Each burst passes this charge as source, no damage source, the shared calculator, the given
	 * position and fixed values: 1.2F, TRIGGER interaction, the gust emitter particles and the
	 * burst sound.
	 */
	protected void explode(Vec3 pPos) {
		Explosion2.explode(m_9236_(),
				this,
				null,
				EXPLOSION_DAMAGE_CALCULATOR,
				pPos.m_7096_(), pPos.m_7098_(), pPos.m_7094_(),
				1.2F,
				false,
				Explosion2.ExplosionInteraction.TRIGGER,
				true,
				ModParticles.GUST_EMITTER_SMALL.get(),
				ModParticles.GUST_EMITTER_LARGE.get(),
				ModSounds.WIND_CHARGE_BURST.get());
	}
	
	@Override
	protected void m_8060_(BlockHitResult pResult) {
		super.m_8060_(pResult);
		
		if(!this.m_9236_().f_46443_) {
			// Hitting a block's top face gives normal (0, 1, 0), scaled to (0, 0.25, 0), so the
			// burst centres a quarter block above the hit point.
			Vec3i sideVector = pResult.m_82434_().m_122436_();
			
			// Push the burst slightly out of the hit face
			Vec3 explosionVector = Vec3.m_82528_(sideVector).m_82542_(0.25D, 0.25D, 0.25D);
			Vec3 explosionPos = pResult.m_82450_().m_82549_(explosionVector);
			
			this.explode(explosionPos);
			this.m_146870_();
		}
	}
	
	@Override
	protected void m_6532_(HitResult pResult) {
		// The superclass dispatches to the entity or block handler above; afterwards the server
		// removes the charge whatever was hit.
		super.m_6532_(pResult);
		
		if(!this.m_9236_().f_46443_) {
			this.m_146870_();
		}
	}
	
	@Override
	protected boolean m_5931_() {
		// Keeps the projectile from showing as burning.
		return false;
	}
	
	@Override
	public ItemStack m_7846_() {
		// Supplies the empty item stack as this projectile's item.
		return ItemStack.f_41583_;
	}
	
	@Override
	protected float m_6884_() {
		// Outside water the superclass scales velocity by this factor each tick, so 1.0 keeps the
		// speed constant.
		return 1.0F;
	}
	
	@Override
	protected ParticleOptions m_5967_() {
		return new BlockParticleOption(ParticleTypes.f_123794_, Blocks.f_50016_.m_49966_());
	}
	
	@Override
	public void m_8119_() {
		// Bursts once it flies more than 30 blocks above the build height
		if(!this.m_9236_().f_46443_ && this.m_146904_() > this.m_9236_().m_151558_() + 30) {
			this.explode(this.m_20182_());
			this.m_146870_();
		} else {
			super.m_8119_();
		}
	}
	
	@Override
	public boolean m_6469_(DamageSource pSource, float pAmount) {
		// Damage the charge is invulnerable to is refused outright.
		if(this.m_6673_(pSource)) {
			return false;
		} else {
			this.m_5834_();
			// Only a hit with an attacking entity counts; without one the method reports failure
			// and nothing changes.
			Entity entity = pSource.m_7639_();
			if(entity != null) {
				// The client only returns true; new velocity and owner are set on the server, so a
				// later entity hit names the attacker in its damage source.
				if(!this.m_9236_().f_46443_) {
					this.m_20256_(entity.m_20154_());
					this.m_5602_(entity);
				}
				
				return true;
			} else {
				return false;
			}
		}
	}
}
