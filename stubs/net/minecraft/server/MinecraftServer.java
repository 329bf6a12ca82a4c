// Stand-in for Minecraft's server: dedicated or integrated, with its players.
package net.minecraft.server;

import net.minecraft.server.players.PlayerList;

public record MinecraftServer(boolean isDedicatedServer, PlayerList getPlayerList) {
    public MinecraftServer(boolean isDedicatedServer) { this(isDedicatedServer, new PlayerList()); }
}
