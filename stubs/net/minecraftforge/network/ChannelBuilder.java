// Forge stand-in.
package net.minecraftforge.network;

import java.util.function.BiPredicate;

public class ChannelBuilder {
    /**
     * Drops the name and settings; Forge's builder keeps them for the channel.
     */
    public static ChannelBuilder named(net.minecraft.resources.Identifier name) { return new ChannelBuilder(); }
    public ChannelBuilder networkProtocolVersion(int version) { return this; }
    public ChannelBuilder clientAcceptedVersions(BiPredicate<Object, Integer> test) { return this; }
    public ChannelBuilder serverAcceptedVersions(BiPredicate<Object, Integer> test) { return this; }
    public SimpleChannel simpleChannel() { return new SimpleChannel(); }
}
