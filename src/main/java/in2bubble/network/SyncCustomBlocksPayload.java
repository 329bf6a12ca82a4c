/*
 * Wraps a single string in a custom network payload identified as sync_custom_blocks, with the
 * codec delegating to the private write and read methods.
 */
package in2bubble.network;

import in2bubble.VeinMinerMod;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

public record SyncCustomBlocksPayload(String data) implements CustomPacketPayload {

    public static final Type<SyncCustomBlocksPayload> TYPE =
            new Type<>(Identifier.fromNamespaceAndPath(VeinMinerMod.MOD_ID, "sync_custom_blocks"));

    public static final StreamCodec<FriendlyByteBuf, SyncCustomBlocksPayload> STREAM_CODEC =
            CustomPacketPayload.codec(
                    (payload, buf) -> payload.write(buf),
                    buf -> read(buf)
            );

    private void write(FriendlyByteBuf buf) {
        // The string is length-prefixed and limited to 32767 characters, and a longer value makes
        // encoding fail.
        buf.writeUtf(data, 32767);
    }

    private static SyncCustomBlocksPayload read(FriendlyByteBuf buf) {
        // Reads with the same limit, so any value that write accepted decodes back unchanged.
        return new SyncCustomBlocksPayload(buf.readUtf(32767));
    }

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
