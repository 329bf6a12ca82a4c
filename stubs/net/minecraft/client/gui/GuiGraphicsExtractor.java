// Stand-in for Minecraft's renderer: draws nothing.
package net.minecraft.client.gui;

public class GuiGraphicsExtractor {
    public void fill(int x1, int y1, int x2, int y2, int color) {}
    public void centeredText(Object font, net.minecraft.network.chat.Component text, int x, int y, int color) {}
}
