// Stand-in for Minecraft's Button, also its Builder.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public class Button {
    public static final Object DEFAULT_NARRATION = null;
    private final int x, y, width, height;
    private final Component message;
    private final OnPress onPress;
    public boolean active = true;

    protected Button(int x, int y, int width, int height, Component message, OnPress onPress, Object narration) {
        this.x = x; this.y = y; this.width = width; this.height = height; this.message = message; this.onPress = onPress;
    }

    public static Button builder(Component message, OnPress onPress) { return new Button(0, 0, 0, 0, message, onPress, null); }
    public Button bounds(int x, int y, int width, int height) { return new Button(x, y, width, height, message, onPress, null); }
    public Button build() { return this; }
    public int getX() { return x; }
    public int getY() { return y; }
    public int getWidth() { return width; }
    public int getHeight() { return height; }
    public Component getMessage() { return message; }
    public boolean isMouseOver(double mouseX, double mouseY) { return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height; }
    /**
     * Checks active, unlike Minecraft's onPress.
     */
    public void onPress() { if (active) onPress.onPress(this); }
    protected void extractContents(net.minecraft.client.gui.GuiGraphicsExtractor context, int mouseX, int mouseY, float delta) {}
    public interface OnPress { void onPress(Button button); }
}
