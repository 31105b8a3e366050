/*
 * Carries one smash effect from server to client and replays it there. Each constructor fills
 * exactly one of pos and contactPos. write encodes whichever is set, the buffer constructor reads
 * the same fields back in the same order, and handle queues the matching particle call.
 */
package net.eldevia.mace.network;

import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkEvent;
import net.eldevia.mace.MacePort;
import net.eldevia.mace.event.ClientEvents;

/**
 * Tells a client to show a mace smash: either at a position (ServerEvents) or around a contact
 * block with an amount (MaceItem). A leading boolean says which form follows.
 */
public class MaceSmashMessage {
    @Nullable private final Vec3 pos;
    @Nullable private final BlockPos contactPos;
    private final int amount;

    /**
     * pos must not be null, since write picks its branch by testing pos.
     */
    public MaceSmashMessage(Vec3 pos) {
        this.pos = pos;
        this.contactPos = null;
        this.amount = 0;
    }

    public MaceSmashMessage(BlockPos contactPos, int amount) {
        this.pos = null;
        this.contactPos = contactPos;
        this.amount = amount;
    }

    public MaceSmashMessage(FriendlyByteBuf pBuf) {
        // Reads must mirror write exactly: a flag, then either three doubles (24 bytes) or a block
        // position followed by an int.
        if (pBuf.readBoolean()) {
            this.pos = new Vec3(pBuf.readDouble(), pBuf.readDouble(), pBuf.readDouble());
            this.contactPos = null;
            this.amount = 0;
        } else {
            this.pos = null;
            this.contactPos = pBuf.m_130135_();
            this.amount = pBuf.readInt();
        }
    }

    public void write(FriendlyByteBuf pBuf) {
        pBuf.writeBoolean(this.pos != null);
        if (this.pos != null) {
            pBuf.writeDouble(this.pos.f_82479_);
            pBuf.writeDouble(this.pos.f_82480_);
            pBuf.writeDouble(this.pos.f_82481_);
        } else {
            pBuf.m_130064_(this.contactPos);
            pBuf.writeInt(this.amount);
        }
    }

    public boolean handle(Supplier<NetworkEvent.Context> supplier) {
        // The work is queued to run on the client's main thread, not the network thread; returning
        // true marks the packet as handled.
        supplier.get().enqueueWork(() -> {
            if (this.pos != null) {
                ClientEvents.spawnParticles(this.pos);
            } else {
                MacePort.PROXY.spawnSmashAttackParticles(this.contactPos, this.amount);
            }
        });
        return true;
    }
}
