// Stand-in for Minecraft's server, dedicated or integrated, which is its own player list: the players online and the operators.
package net.minecraft.server;

import java.util.*;
import net.minecraft.server.players.NameAndId;

public record MinecraftServer(boolean isDedicatedServer, List<net.minecraft.server.level.ServerPlayer> getPlayers, Set<NameAndId> ops) {
    public MinecraftServer(boolean isDedicatedServer) { this(isDedicatedServer, new ArrayList<>(), new HashSet<>()); }
    public MinecraftServer getPlayerList() { return this; }
    public boolean isOp(NameAndId player) { return ops.contains(player); }
}
