// Stand-in for Minecraft's MinecraftServer, also its PlayerList; its first player hosts.
package net.minecraft.server;

import java.util.*;
import net.minecraft.server.players.NameAndId;

public record MinecraftServer(boolean isDedicatedServer, List<net.minecraft.server.level.ServerPlayer> getPlayers, Set<NameAndId> ops) {
    public MinecraftServer getPlayerList() { return this; }
    public boolean isSingleplayerOwner(NameAndId player) { return getPlayers.get(0).getGameProfile().equals(player.profile()); }
    public boolean isOp(NameAndId player) { return ops.contains(player); }
}
