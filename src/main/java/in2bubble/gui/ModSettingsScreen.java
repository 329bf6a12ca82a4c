package in2bubble.gui;

import in2bubble.VeinMinerClient;
import in2bubble.config.ModConfig;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class ModSettingsScreen extends Screen {
    private final Screen parent;

    public ModSettingsScreen(Screen parent) {
        super(Component.literal("VeinMiner Settings"));
        this.parent = parent;
    }

    @Override
    protected void init() {
        addButton(35, "Tree Felling: " + ModConfig.isTreeEnabled, () -> ModConfig.isTreeEnabled ^= true);
        addButton(59, "Ore Veins: " + ModConfig.isOreEnabled, () -> ModConfig.isOreEnabled ^= true);
        addButton(83, "Shovel Area: " + ModConfig.isShovelEnabled, () -> ModConfig.isShovelEnabled ^= true);
        addButton(107, "World Difficulty Sync: " + ModConfig.allowWorldDifficultySync, () -> ModConfig.allowWorldDifficultySync ^= true);
        addButton(131, "Custom Block Durability Cost: " + ModConfig.getCustomBlockDurabilityMultiplier(minecraft.level),
            () -> ModConfig.customBlockDurabilityMultiplier = ModConfig.customBlockDurabilityMultiplier % 3 + 1);
        addRenderableWidget(Button.builder(Component.literal("Done"), btn -> onClose()).bounds(width / 2 - 100, height - 28, 200, 20).build());
    }

    private void addButton(int y, String label, Runnable action) {
        addRenderableWidget(Button.builder(Component.literal(label), btn -> {
            action.run();
            rebuildWidgets();
        }).bounds(width / 2 - 100, y, 200, 20).build()).active = VeinMinerClient.canConfigureServerSettings();
    }

    @Override
    public void onClose() {
        VeinMinerClient.syncSettingsToServer();
        minecraft.setScreen(parent);
    }
}
