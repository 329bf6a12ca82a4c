// Stand-in for Forge's SimpleChannel: a message goes through its codec to its handler here, where the server and one client run.
package net.minecraftforge.network;

import java.util.*;
import java.util.function.BiConsumer;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.network.CustomPayloadEvent.Context;

public class SimpleChannel {
    private final Map<Class<?>, BiConsumer<Object, Context>> handlers = new HashMap<>();

    public <M> MessageBuilder<M> messageBuilder(Class<M> type) { return new MessageBuilder<>(this, type, null); }

    // A message for another player's client goes nowhere.
    public void send(Object message, ServerPlayer toPlayer) {
        ServerPlayer client = net.minecraft.client.Minecraft.getInstance().player;
        if (toPlayer == null || toPlayer == client) handlers.get(message.getClass()).accept(message, new Context(toPlayer == null ? client : null));
    }

    public record MessageBuilder<M>(SimpleChannel channel, Class<M> type, StreamCodec<FriendlyByteBuf, M> codec) {
        public MessageBuilder<M> codec(StreamCodec<FriendlyByteBuf, M> codec) { return new MessageBuilder<>(channel, type, codec); }
        public MessageBuilder<M> direction(net.minecraft.network.protocol.PacketFlow flow) { return this; }
        public void add() {}

        public MessageBuilder<M> consumerMainThread(BiConsumer<M, Context> consumer) {
            channel.handlers.put(type, (message, context) -> {
                FriendlyByteBuf buf = new FriendlyByteBuf(io.netty.buffer.Unpooled.buffer());
                codec.encoder().accept(type.cast(message), buf);
                consumer.accept(codec.decoder().apply(buf), context);
            });
            return this;
        }
    }
}
