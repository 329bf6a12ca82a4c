/*
 * Defines an empty custom network payload identified only by its type under the mod's namespace,
 * so its arrival is the whole message. The codec links the instance writer with the static reader,
 * and type() returns the shared TYPE constant.
 */
package in2bubble.network;

import in2bubble.VeinMinerMod;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

public record RequestServerConfigPayload() implements CustomPacketPayload {

    public static final Type<RequestServerConfigPayload> TYPE =
            new Type<>(Identifier.fromNamespaceAndPath(VeinMinerMod.MOD_ID, "request_server_config"));

    public static final StreamCodec<FriendlyByteBuf, RequestServerConfigPayload> STREAM_CODEC =
            CustomPacketPayload.codec(
                    (payload, buf) -> payload.write(buf),
                    buf -> read(buf)
            );

    /**
     * Writes nothing, so the encoded body is zero bytes.
     */
    private void write(FriendlyByteBuf buf) {
        // 无数据
    }

    /**
     * Ignores the buffer, since there are no fields to read.
     */
    private static RequestServerConfigPayload read(FriendlyByteBuf buf) {
        return new RequestServerConfigPayload();
    }

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
