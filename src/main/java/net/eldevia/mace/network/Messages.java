/*
 * Builds the mod's single Forge SimpleChannel, registers both packet types on it, and offers
 * helpers to send a message to the server or to one player. register must run before either
 * helper, since both use the NETWORK field it sets.
 */
package net.eldevia.mace.network;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

public class Messages
{
    public static SimpleChannel NETWORK;
    /**
     * Incremented per registration, so ids follow registration order; both sides must register in
     * the same order for the ids to match.
     */
    private static int nextMessageId = 0;

    public static void register()
    {
        final String PROTOCOL_VERSION = "1";

        // Both client and server accept only the exact version string "1", so a peer reporting any
        // other version is refused.
        NETWORK = NetworkRegistry.ChannelBuilder.named(new ResourceLocation("mace_port", "net")).networkProtocolVersion(() -> PROTOCOL_VERSION).clientAcceptedVersions(PROTOCOL_VERSION::equals).serverAcceptedVersions(PROTOCOL_VERSION::equals).simpleChannel();

        // Encoder, decoder and handler are bound by method reference, so CustomExplosionMessage's
        // write and buffer constructor define the wire format.
        NETWORK.messageBuilder(CustomExplosionMessage.class, nextMessageId++, NetworkDirection.PLAY_TO_CLIENT).decoder(CustomExplosionMessage::new).encoder(CustomExplosionMessage::write).consumerNetworkThread(CustomExplosionMessage::handle).add();

        NETWORK.messageBuilder(MaceSmashMessage.class, nextMessageId++, NetworkDirection.PLAY_TO_CLIENT).decoder(MaceSmashMessage::new).encoder(MaceSmashMessage::write).consumerNetworkThread(MaceSmashMessage::handle).add();
    }

    public static <MSG> void sendToServer(MSG message)
    {
        // When m_91403_ returns null, nothing is sent and the call does nothing.
        if (Minecraft.m_91087_().m_91403_() != null) {
            NETWORK.sendToServer(message);
        }
    }

    public static <MSG> void sendToPlayer(MSG message, ServerPlayer player)
    {
        // Sends to the single given player through Forge's PLAYER distributor.
        NETWORK.send(PacketDistributor.PLAYER.with(() -> player), message);
    }
}
