// Minecraft stand-in.
package net.minecraft.client.gui.screens;

public class PauseScreen extends Screen {
    /**
     * Adds no buttons, unlike Minecraft's pause menu.
     */
    public PauseScreen() { super(null); }
}
