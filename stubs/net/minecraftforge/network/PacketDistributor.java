// Stand-in for Forge's PacketDistributor: a target is the player whose client gets the message, or null for the server.
package net.minecraftforge.network;

import net.minecraft.server.level.ServerPlayer;

public class PacketDistributor {
    public static final PacketDistributor SERVER = new PacketDistributor(), PLAYER = new PacketDistributor();

    public ServerPlayer noArg() { return null; }
    public ServerPlayer with(ServerPlayer player) { return player; }
}
