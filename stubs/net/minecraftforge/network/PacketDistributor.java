// Stand-in for Forge's PacketDistributor: a target is a player, or null for the server.
package net.minecraftforge.network;

import net.minecraft.server.level.ServerPlayer;

public enum PacketDistributor {
    SERVER, PLAYER;

    public ServerPlayer noArg() { return null; }
    public ServerPlayer with(ServerPlayer player) { return player; }
}
