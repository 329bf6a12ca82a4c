// Stand-in for Forge's PacketDistributor; null targets the server.
package net.minecraftforge.network;

import net.minecraft.server.level.ServerPlayer;

public enum PacketDistributor {
    SERVER, PLAYER;

    /**
     * Gives null, unlike Forge, which returns a PacketTarget.
     */
    public ServerPlayer noArg() { return null; }
    public ServerPlayer with(ServerPlayer player) { return player; }
}
