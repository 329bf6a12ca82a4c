// Stand-in for Minecraft's EditBox, a Button here.
package net.minecraft.client.gui.components;

public class EditBox extends Button {
    private String value = "";

    public EditBox(Object font, int x, int y, int width, int height, net.minecraft.network.chat.Component message) { super(x, y, width, height, message, null, null); }
    public String getValue() { return value; }
    /**
     * No 32-character default limit, unlike Minecraft's.
     */
    public void setValue(String value) { this.value = value; }
}
