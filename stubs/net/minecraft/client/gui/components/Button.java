// Stand-in for Minecraft's Button.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public class Button extends AbstractWidget {
    public static final Object DEFAULT_NARRATION = null;
    private final OnPress onPress;

    protected Button(int x, int y, int width, int height, Component message, OnPress onPress, Object narration) { super(x, y, width, height, message); this.onPress = onPress; }
    public static Builder builder(Component message, OnPress onPress) { return new Builder(message, onPress, 0, 0); }
    public void onPress() { if (active) onPress.onPress(this); }
    protected void extractContents(net.minecraft.client.gui.GuiGraphicsExtractor context, int mouseX, int mouseY, float delta) {}

    public interface OnPress { void onPress(Button button); }
    public record Builder(Component message, OnPress onPress, int x, int y, int... size) {
        public Builder bounds(int x, int y, int width, int height) { return new Builder(message, onPress, x, y, width, height); }
        public Button build() { return new Button(x, y, size[0], size[1], message, onPress, null); }
    }
}
