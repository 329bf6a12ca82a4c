// Minecraft stand-in.
package net.minecraft.network;

import static java.nio.charset.StandardCharsets.UTF_8;

public record FriendlyByteBuf(io.netty.buffer.ByteBuf source) {
    public void writeBoolean(boolean value) { source.writeBoolean(value); }
    public boolean readBoolean() { return source.readBoolean(); }
    /**
     * Writes an int length and ignores maxLength; Minecraft writes a VarInt and enforces the
     * limit.
     */
    public void writeUtf(String value, int maxLength) { byte[] bytes = value.getBytes(UTF_8); source.writeInt(bytes.length).writeBytes(bytes); }
    public String readUtf(int maxLength) { return source.readCharSequence(source.readInt(), UTF_8).toString(); }
}
