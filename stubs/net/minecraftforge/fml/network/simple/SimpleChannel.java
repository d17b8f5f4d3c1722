// Stand-in for Forge's SimpleChannel: encodes and decodes each message; to the server it is handled, to a client it is kept.
package net.minecraftforge.fml.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

public class SimpleChannel {
	private final Map<Class<?>, Message<?>> messages = new HashMap<>();

	public <MSG> void registerMessage(int index, Class<MSG> messageType, BiConsumer<MSG, PacketBuffer> encoder, Function<PacketBuffer, MSG> decoder,
			BiConsumer<MSG, Supplier<NetworkEvent.Context>> messageConsumer) {
		// The index, which Forge sends as the packet discriminator, is ignored here; messages are
		// looked up by class.
		messages.put(messageType, new Message<>(encoder, decoder, messageConsumer));
	}

	@SuppressWarnings("unchecked")
	private <MSG> Message<MSG> message(MSG message) {
		return (Message<MSG>) messages.get(message.getClass());
	}

	public <MSG> void sendToServer(MSG message) {
		NetworkEvent.Context context = new NetworkEvent.Context(Minecraft.func_71410_x().field_71439_g);
		Message<MSG> type = message(message);
		// The handler runs at once on this thread, with the client player as sender and no
		// connection between.
		type.handler.accept(type.transfer(message), () -> context);
	}

	public <MSG> void send(PacketDistributor.PacketTarget target, MSG message) {
		target.player.field_71135_a.sent.add(message(message).transfer(message));
	}

	private static class Message<MSG> {
		final BiConsumer<MSG, PacketBuffer> encoder;
		final Function<PacketBuffer, MSG> decoder;
		final BiConsumer<MSG, Supplier<NetworkEvent.Context>> handler;

		Message(BiConsumer<MSG, PacketBuffer> encoder, Function<PacketBuffer, MSG> decoder, BiConsumer<MSG, Supplier<NetworkEvent.Context>> handler) {
			this.encoder = encoder;
			this.decoder = decoder;
			this.handler = handler;
		}

		MSG transfer(MSG message) {
			PacketBuffer buffer = new PacketBuffer();
			encoder.accept(message, buffer);
			return decoder.apply(buffer);
		}
	}
}
