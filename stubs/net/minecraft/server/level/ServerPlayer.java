// Stand-in for Minecraft's ServerPlayer, with its op level.
package net.minecraft.server.level;

public class ServerPlayer extends net.minecraft.world.entity.player.Player {
    private final int opLevel;

    public ServerPlayer(net.minecraft.world.level.Level level, com.mojang.authlib.GameProfile profile, int opLevel) { super(level, profile); this.opLevel = opLevel; }
    public net.minecraft.server.permissions.PermissionSet permissions() { return permission -> opLevel >= permission; }
}
