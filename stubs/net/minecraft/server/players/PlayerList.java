// Stand-in for Minecraft's PlayerList: the players online and the operators.
package net.minecraft.server.players;

import java.util.*;

public record PlayerList(List<net.minecraft.server.level.ServerPlayer> getPlayers, Set<NameAndId> ops) {
    public PlayerList() { this(new ArrayList<>(), new HashSet<>()); }
    public boolean isOp(NameAndId player) { return ops.contains(player); }
}
