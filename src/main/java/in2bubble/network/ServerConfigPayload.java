/*
 * Carries two flags and one string in a custom network payload keyed by the server_config
 * identifier. The codec sends encoding to write and decoding to read, so read must consume the
 * fields in exactly the order write emits them.
 */
package in2bubble.network;

import in2bubble.VeinMinerMod;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

public record ServerConfigPayload(boolean serverControlled, boolean operator, String data) implements CustomPacketPayload {

    public static final Type<ServerConfigPayload> TYPE =
            new Type<>(Identifier.fromNamespaceAndPath(VeinMinerMod.MOD_ID, "server_config"));

    public static final StreamCodec<FriendlyByteBuf, ServerConfigPayload> STREAM_CODEC =
            CustomPacketPayload.codec(
                    (payload, buf) -> payload.write(buf),
                    buf -> read(buf)
            );

    private void write(FriendlyByteBuf buf) {
        buf.writeBoolean(serverControlled);
        buf.writeBoolean(operator);
        // Both ends cap the string at 32767 characters, and a longer data value makes encoding
        // fail.
        buf.writeUtf(data, 32767);
    }

    private static ServerConfigPayload read(FriendlyByteBuf buf) {
        // Java evaluates arguments left to right, so the first boolean read becomes
        // serverControlled and the second becomes operator, matching write.
        return new ServerConfigPayload(
                buf.readBoolean(),
                buf.readBoolean(),
                buf.readUtf(32767)
        );
    }

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
