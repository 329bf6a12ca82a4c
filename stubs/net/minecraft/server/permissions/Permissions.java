// Stand-in for Minecraft's Permissions: the op level each needs.
package net.minecraft.server.permissions;

public class Permissions {
    public static final int COMMANDS_GAMEMASTER = 2;
}
