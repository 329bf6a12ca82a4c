// Minecraft stand-in.
package net.minecraft.client.gui.screens;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

public class Screen {
    protected final Minecraft minecraft = Minecraft.getInstance();
    protected final Component title;
    public int width, height;
    private final List<Button> widgets = new ArrayList<>();

    protected Screen(Component title) { this.title = title; }
    public void init(int width, int height) { this.width = width; this.height = height; rebuildWidgets(); }
    protected void init() {}
    protected void rebuildWidgets() { widgets.clear(); init(); }
    public <T extends Button> T addRenderableWidget(T widget) { widgets.add(widget); return widget; }
    public List<Button> children() { return widgets; }
    public void extractRenderState(net.minecraft.client.gui.GuiGraphicsExtractor graphics, int mouseX, int mouseY, float delta) {}
    /**
     * Empty; Minecraft's onClose sets the screen to null.
     */
    public void onClose() {}
}
