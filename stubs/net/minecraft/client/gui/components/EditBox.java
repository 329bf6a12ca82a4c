// Stand-in for Minecraft's EditBox.
package net.minecraft.client.gui.components;

public class EditBox extends AbstractWidget {
    private String value = "";

    public EditBox(Object font, int x, int y, int width, int height, net.minecraft.network.chat.Component message) { super(x, y, width, height, message); }
    public String getValue() { return value; }
    public void setValue(String value) { this.value = value; }
}
