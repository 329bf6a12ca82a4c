// Stand-in for Minecraft's ServerPlayer, also its PermissionSet.
package net.minecraft.server.level;

public class ServerPlayer extends net.minecraft.world.entity.player.Player {
    private final int opLevel;

    public ServerPlayer(net.minecraft.world.level.Level level, com.mojang.authlib.GameProfile profile, int opLevel) { super(level, profile); this.opLevel = opLevel; }
    public ServerPlayer permissions() { return this; }
    public boolean hasPermission(int permission) { return opLevel >= permission; }
}
