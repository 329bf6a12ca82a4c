// Minecraft stand-in.
package net.minecraft.client;

import net.minecraft.client.gui.screens.Screen;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public net.minecraft.world.level.Level level;
    public net.minecraft.server.level.ServerPlayer player;
    public Object font;
    public Screen screen;

    public static Minecraft getInstance() { return INSTANCE; }
    /**
     * Fixed 427 by 240; Minecraft uses the scaled window size.
     */
    public void setScreen(Screen screen) { this.screen = screen; if (screen != null) screen.init(427, 240); }
}
