// Stand-in for Forge 47: a message channel, delivered in-process.
package net.minecraftforge.network.simple;

import io.netty.buffer.Unpooled;
import java.util.*;
import java.util.function.*;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.network.*;

/**
 * Encoding, decoding and the handler all run at once in the calling thread, and the index argument
 * is ignored, whereas Forge uses the index as the packet's discriminator.
 */
public class SimpleChannel {
	// Decoded messages whose handler ran; ones with no client or the wrong direction are counted.
	public final List<Object> delivered = new ArrayList<>();
	public int dropped;
	private final Map<Class<?>, MessageBuilder<?>> messages = new HashMap<>();

	public <M> MessageBuilder<M> messageBuilder(Class<M> type, int index, NetworkDirection direction) { return new MessageBuilder<>(type, direction); }
	public void send(PacketDistributor.PacketTarget target, Object message) { deliver(message, target.direction()); }
	public void sendToServer(Object message) { deliver(message, NetworkDirection.PLAY_TO_SERVER); }

	private void deliver(Object message, NetworkDirection direction) {
		MessageBuilder<Object> m = (MessageBuilder<Object>) messages.get(message.getClass());
		// Client-bound messages are dropped unless this process is the client dist, where Forge
		// would send them to the player.
		if (m.direction != direction || direction == NetworkDirection.PLAY_TO_CLIENT && FMLEnvironment.dist != Dist.CLIENT) { dropped++; return; }
		FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
		m.encoder.accept(message, buf);
		Object decoded = m.decoder.apply(buf);
		NetworkEvent.Context context = new NetworkEvent.Context();
		context.setPacketHandled(m.handler.applyAsBool(decoded, () -> context));
		delivered.add(decoded);
	}

	public class MessageBuilder<M> {
		private final Class<M> type;
		private final NetworkDirection direction;
		private BiConsumer<M, FriendlyByteBuf> encoder;
		private Function<FriendlyByteBuf, M> decoder;
		private ToBooleanBiFunction<M, Supplier<NetworkEvent.Context>> handler;

		MessageBuilder(Class<M> type, NetworkDirection direction) { this.type = type; this.direction = direction; }
		public MessageBuilder<M> encoder(BiConsumer<M, FriendlyByteBuf> encoder) { this.encoder = encoder; return this; }
		public MessageBuilder<M> decoder(Function<FriendlyByteBuf, M> decoder) { this.decoder = decoder; return this; }
		public MessageBuilder<M> consumerNetworkThread(ToBooleanBiFunction<M, Supplier<NetworkEvent.Context>> handler) { this.handler = handler; return this; }
		public void add() { messages.put(type, this); }

		public interface ToBooleanBiFunction<A, B> { boolean applyAsBool(A a, B b); }
	}
}
