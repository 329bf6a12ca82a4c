// Stand-in for Minecraft's FriendlyByteBuf: booleans and length-bounded UTF-8 strings over a Netty ByteBuf.
package net.minecraft.network;

import static java.nio.charset.StandardCharsets.UTF_8;

public record FriendlyByteBuf(io.netty.buffer.ByteBuf source) {
    public void writeBoolean(boolean value) { source.writeBoolean(value); }
    public boolean readBoolean() { return source.readBoolean(); }
    public void writeUtf(String value, int maxLength) { byte[] bytes = bounded(value, maxLength).getBytes(UTF_8); source.writeInt(bytes.length).writeBytes(bytes); }
    public String readUtf(int maxLength) { return bounded(source.readCharSequence(source.readInt(), UTF_8).toString(), maxLength); }
    private static String bounded(String value, int maxLength) { if (value.length() > maxLength) throw new IllegalArgumentException("String too long"); return value; }
}
