// Forge stand-in.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.screens.Screen;

public interface ScreenEvent {
    interface Init {
        record Post(Screen getScreen) {
            public void addListener(net.minecraft.client.gui.components.Button listener) { getScreen.addRenderableWidget(listener); }
        }
    }
}
