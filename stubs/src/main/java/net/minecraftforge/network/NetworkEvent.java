// Stand-in for Forge 47: network event (only the handler Context).
package net.minecraftforge.network;

import java.util.concurrent.CompletableFuture;

public class NetworkEvent {
	public static class Context {
		public boolean packetHandled;

		public void setPacketHandled(boolean handled) { packetHandled = handled; }
		// One thread: queued work runs at once.
		public CompletableFuture<Void> enqueueWork(Runnable work) { work.run(); return CompletableFuture.completedFuture(null); }
	}
}
