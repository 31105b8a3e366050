/*
 * Carries one explosion from server to client: its centre, power, affected block positions,
 * knockback, block interaction mode, two particle options, sound and block-trigger flag. The value
 * constructor builds it and write encodes it. The buffer constructor decodes the fields in exactly
 * the same order, and handle queues MacePort.PROXY.clientExplode with the decoded values. Reader
 * and writer must stay in step, so any field added to one needs the same position in the other.
 */
package net.eldevia.mace.network;

import com.google.common.collect.Lists;

import java.util.List;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkEvent;
import net.eldevia.mace.MacePort;

public class CustomExplosionMessage {
   private final double x;
   private final double y;
   private final double z;
   private final float power;
   /**
    * Copied into a new list at construction, so later changes to the caller's list are not seen.
    */
   private final List<BlockPos> toBlow;
   private final float knockbackX;
   private final float knockbackY;
   private final float knockbackZ;
   private final ParticleOptions smallExplosionParticles;
   private final ParticleOptions largeExplosionParticles;
   private final Explosion.BlockInteraction blockInteraction;
   private final Holder<SoundEvent> explosionSound;
   private final boolean triggerBlocks;

   /**
    * A null knockback becomes three zero floats, so the packet always carries a vector. The sound
    * is wrapped with Holder.m_205709_ for the holder-based encoding in write.
    */
   public CustomExplosionMessage(double pX, double pY, double pZ, float pSize, List<BlockPos> pPositions, @Nullable Vec3 pKnockback, Explosion.BlockInteraction pMode, ParticleOptions pSmallExplosionParticles, ParticleOptions pLargeExplosionParticles, SoundEvent pExplosionSound, boolean pTriggerBlocks) {
      this.x = pX;
      this.y = pY;
      this.z = pZ;
      this.power = pSize;
      this.toBlow = Lists.newArrayList(pPositions);
      this.explosionSound = Holder.m_205709_(pExplosionSound);
      if (pKnockback != null) {
         this.knockbackX = (float)pKnockback.f_82479_;
         this.knockbackY = (float)pKnockback.f_82480_;
         this.knockbackZ = (float)pKnockback.f_82481_;
      } else {
         this.knockbackX = 0.0F;
         this.knockbackY = 0.0F;
         this.knockbackZ = 0.0F;
      }

      this.blockInteraction = pMode;
      this.smallExplosionParticles = pSmallExplosionParticles;
      this.largeExplosionParticles = pLargeExplosionParticles;
      this.triggerBlocks = pTriggerBlocks;
   }

   public CustomExplosionMessage(FriendlyByteBuf pBuf) {
      this.x = pBuf.readDouble();
      this.y = pBuf.readDouble();
      this.z = pBuf.readDouble();
      this.power = pBuf.readFloat();
      // The same Mth.m_14107_ bases are computed in write, so the decoded offsets map back to the
      // positions that were sent.
      int baseX = Mth.m_14107_(this.x);
      int baseY = Mth.m_14107_(this.y);
      int baseZ = Mth.m_14107_(this.z);
      // block positions are sent as byte offsets from the explosion centre
      this.toBlow = pBuf.m_236845_((buffer) -> {
         // readByte is signed, so each offset lies in -128 to 127; with base 10, a byte of -3
         // gives block x 7.
         int blockX = buffer.readByte() + baseX;
         int blockY = buffer.readByte() + baseY;
         int blockZ = buffer.readByte() + baseZ;
         return new BlockPos(blockX, blockY, blockZ);
      });
      this.knockbackX = pBuf.readFloat();
      this.knockbackY = pBuf.readFloat();
      this.knockbackZ = pBuf.readFloat();
      this.blockInteraction = pBuf.m_130066_(Explosion.BlockInteraction.class);
      // The particle type is read from the registry first and readParticle then decodes its
      // options, mirroring write's two steps; the small options precede the large ones.
      this.smallExplosionParticles = this.readParticle(pBuf, pBuf.m_236816_(BuiltInRegistries.f_257034_));
      this.largeExplosionParticles = this.readParticle(pBuf, pBuf.m_236816_(BuiltInRegistries.f_257034_));
      // Decoded with the sound registry's m_206115_ and SoundEvent.m_263214_, the counterparts of
      // the m_263218_ call and m_263231_ in write.
      this.explosionSound = pBuf.m_263187_(BuiltInRegistries.f_256894_.m_206115_(), (buffer) -> {
         return SoundEvent.m_263214_(buffer);
      });

      // Last field, matching the final write in write.
      this.triggerBlocks = pBuf.readBoolean();
   }

   public void write(FriendlyByteBuf pBuf) {
      pBuf.writeDouble(this.x);
      pBuf.writeDouble(this.y);
      pBuf.writeDouble(this.z);
      pBuf.writeFloat(this.power);
      int baseX = Mth.m_14107_(this.x);
      int baseY = Mth.m_14107_(this.y);
      int baseZ = Mth.m_14107_(this.z);
      pBuf.m_236828_(this.toBlow, (buffer, pos) -> {
         int offsetX = pos.m_123341_() - baseX;
         int offsetY = pos.m_123342_() - baseY;
         int offsetZ = pos.m_123343_() - baseZ;
         // writeByte keeps only the low 8 bits, so an offset outside -128 to 127 wraps: 130 is
         // read back as -126.
         buffer.writeByte(offsetX);
         buffer.writeByte(offsetY);
         buffer.writeByte(offsetZ);
      });
      pBuf.writeFloat(this.knockbackX);
      pBuf.writeFloat(this.knockbackY);
      pBuf.writeFloat(this.knockbackZ);
      pBuf.m_130068_(this.blockInteraction);
      // The type id goes first so the reader can look up the type before decoding the options' own
      // bytes.
      pBuf.m_236818_(BuiltInRegistries.f_257034_, this.smallExplosionParticles.m_6012_());
      this.smallExplosionParticles.m_7711_(pBuf);
      pBuf.m_236818_(BuiltInRegistries.f_257034_, this.largeExplosionParticles.m_6012_());
      this.largeExplosionParticles.m_7711_(pBuf);
      pBuf.m_263218_(BuiltInRegistries.f_256894_.m_206115_(), this.explosionSound, (buffer, sound) -> {
         sound.m_263231_(buffer);
      });
      pBuf.writeBoolean(this.triggerBlocks);
   }

   /**
    * Generic so the returned options match the type read; decoding is delegated to the type's
    * m_123743_ object.
    */
   private <T extends ParticleOptions> T readParticle(FriendlyByteBuf pBuffer, ParticleType<T> pParticleType) {
      return pParticleType.m_123743_().m_6507_(pParticleType, pBuffer);
   }

   /**
    * enqueueWork defers clientExplode to the context's work queue instead of running it on the
    * network thread. The knockback is rebuilt as a Vec3, zero when none was given. It returns true
    * once the work is queued.
    */
   public boolean handle(Supplier<NetworkEvent.Context> supplier) {
      supplier.get().enqueueWork(() -> {
         MacePort.PROXY.clientExplode(this.x, this.y, this.z, this.power, this.toBlow, this.blockInteraction, this.smallExplosionParticles, this.largeExplosionParticles, this.explosionSound.get(), this.triggerBlocks, new Vec3(this.knockbackX, this.knockbackY, this.knockbackZ));
      });
      return true;
   }
}
