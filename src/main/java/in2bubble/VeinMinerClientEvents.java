/*
 * Client-side game-bus listeners. They add a settings button to the pause menu, which opens
 * ModSettingsScreen with the pause screen as its parent. They also reset VeinMinerClient's
 * authority flags on each login and logout, so state from an earlier server never carries over.
 * The nested button draws its own frame, background, accent strip and label instead of the default
 * look.
 */
package in2bubble;

import in2bubble.gui.ModSettingsScreen;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.PauseScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.eventbus.api.listener.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = VeinMinerMod.MOD_ID, bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class VeinMinerClientEvents {
    @SubscribeEvent
    public static void onScreenInit(ScreenEvent.Init.Post event) {
        Screen screen = event.getScreen();
        // The 204-px button is centred horizontally (x = width/2 - 102). Its top is a quarter down
        // the screen plus 144 px, e.g. height 240 gives y = 60 + 144 = 204.
        if (screen instanceof PauseScreen pauseScreen) {
            // Add a button in the pause menu
            Button settingsButton = new VeinMinerButton(
                pauseScreen.width / 2 - 102,
                pauseScreen.height / 4 + 144,
                204,
                20,
                btn -> Minecraft.getInstance().setScreen(new ModSettingsScreen(pauseScreen))
            );
            // addListener attaches the button to the pause screen after its own widgets are built.
            event.addListener(settingsButton);
        }
    }

    @SubscribeEvent
    public static void onClientLoggingIn(ClientPlayerNetworkEvent.LoggingIn event) {
        // Back to the permissive defaults until the server's ServerConfigPayload arrives; the
        // server sends it on PlayerLoggedInEvent.
        VeinMinerClient.serverControlled = false;
        VeinMinerClient.clientIsServerOperator = true;
    }

    @SubscribeEvent
    public static void onClientLoggingOut(ClientPlayerNetworkEvent.LoggingOut event) {
        // The same reset on leaving, so a later singleplayer world starts unlocked.
        VeinMinerClient.serverControlled = false;
        VeinMinerClient.clientIsServerOperator = true;
    }

    public static class VeinMinerButton extends Button {
        public VeinMinerButton(int x, int y, int width, int height, Button.OnPress onPress) {
            // The message is empty because extractContents draws its own fixed label.
            super(x, y, width, height, Component.empty(), onPress, DEFAULT_NARRATION);
        }

        @Override
        protected void extractContents(GuiGraphicsExtractor context, int mouseX, int mouseY, float delta) {
            int x = getX();
            int y = getY();
            int w = getWidth();
            int h = getHeight();
            boolean hover = this.isMouseOver(mouseX, mouseY);

            // Each of the three ARGB colours switches to its alternate value while the mouse is
            // over the button.
            int border = hover ? 0xFF8B7CF6 : 0xFF343A52;
            int bg = hover ? 0xFF2A3045 : 0xFF1B1F2D;
            int accent = hover ? 0xFFA394FF : 0xFF8B7CF6;
            // Order matters: first the full rectangle in the border colour, then a 1-px inset in
            // the background colour, which leaves a 1-px frame. Last comes a 3-px accent strip
            // (x+1 to x+4) over the left edge.
            context.fill(x, y, x + w, y + h, border);
            context.fill(x + 1, y + 1, x + w - 1, y + h - 1, bg);
            context.fill(x + 1, y + 1, x + 4, y + h - 1, accent);
            // Treats text as 8 px tall to centre it vertically: for h = 20 the text starts at y +
            // 6.
            context.centeredText(Minecraft.getInstance().font, Component.literal("VeinMiner Settings"), x + w / 2, y + (h - 8) / 2, 0xFFFFFFFF);
        }
    }
}
