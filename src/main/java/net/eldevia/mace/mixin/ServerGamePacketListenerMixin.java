/*
 * After the server finishes handling a player movement packet, clears the player's current impulse
 * context through PlayerAccess. This happens when the packet or the player's state matches any of
 * several conditions.
 */
package net.eldevia.mace.mixin;

import net.minecraft.network.protocol.game.ServerboundMovePlayerPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.eldevia.mace.entity.PlayerAccess;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ServerGamePacketListenerImpl.class)
public class ServerGamePacketListenerMixin {
    @Shadow private ServerPlayer f_9743_;

    /**
     * A TAIL injection runs only at the method's final return, so early returns in
     * handleMovePlayer skip this check.
     */
    @Inject(at = @At("TAIL"), method = "handleMovePlayer")
    private void customMovePlayer(ServerboundMovePlayerPacket packet, CallbackInfo info) {
        if (packet.m_134139_() || this.playerLandedInLiquid() || this.f_9743_.m_6147_() || this.f_9743_.m_5833_() || this.f_9743_.m_21255_() || this.f_9743_.m_21209_())
            PlayerAccess.tryResetCurrentImpulseContext(f_9743_);
    }

    private boolean playerLandedInLiquid() {
        // Any m_7098_ value below 1.0E-5 counts, negatives included, provided m_20072_ or m_20077_
        // is also true.
        return this.f_9743_.m_20184_().m_7098_() < 1.0E-5F && (this.f_9743_.m_20072_() || this.f_9743_.m_20077_());
    }
}
