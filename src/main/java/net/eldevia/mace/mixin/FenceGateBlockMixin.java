/*
 * Mixin on FenceGateBlock adding FenceGateAccess. The shadowed openSound and closeSound fields,
 * matched by those exact names since remap is false, are returned by maceport_getInteractSound for
 * open true or false.
 */
package net.eldevia.mace.mixin;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.level.block.FenceGateBlock;
import net.eldevia.mace.access.FenceGateAccess;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(FenceGateBlock.class)
public class FenceGateBlockMixin implements FenceGateAccess {
  @Shadow(remap = false)
  @Final
  private SoundEvent openSound;

  @Shadow(remap = false)
  @Final
  private SoundEvent closeSound;

  @Override
  public SoundEvent maceport_getInteractSound(boolean open) {
    return open ? openSound : closeSound;
  }
}
