// Stand-in for Forge's SimpleChannel; the server and one client run here.
package net.minecraftforge.network;

import java.util.*;
import java.util.function.BiConsumer;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.network.CustomPayloadEvent.Context;

public class SimpleChannel {
    private final Map<Class<?>, MessageBuilder<?>> messages = new HashMap<>();

    public <M> MessageBuilder<M> messageBuilder(Class<M> type) { return (MessageBuilder<M>) messages.computeIfAbsent(type, t -> new MessageBuilder<>()); }

    public <M> void send(M message, ServerPlayer toPlayer) {
        MessageBuilder<M> registered = (MessageBuilder<M>) messages.get(message.getClass());
        FriendlyByteBuf buf = new FriendlyByteBuf(io.netty.buffer.Unpooled.buffer());
        registered.codec.encoder().accept(message, buf);
        ServerPlayer client = net.minecraft.client.Minecraft.getInstance().player;
        // Unlike Forge, which sends the message over the network, this stub decodes it and runs
        // the handler at once on the calling thread, and drops messages meant for any player but
        // the local client.
        if (toPlayer == null || toPlayer == client) registered.consumer.accept(registered.codec.decoder().apply(buf), new Context(toPlayer == null ? client : null));
    }

    public static class MessageBuilder<M> {
        private StreamCodec<FriendlyByteBuf, M> codec;
        private BiConsumer<M, Context> consumer;

        public MessageBuilder<M> codec(StreamCodec<FriendlyByteBuf, M> codec) { this.codec = codec; return this; }
        public MessageBuilder<M> direction(net.minecraft.network.protocol.PacketFlow flow) { return this; }
        public MessageBuilder<M> consumerMainThread(BiConsumer<M, Context> consumer) { this.consumer = consumer; return this; }
        public void add() {}
    }
}
