package in2bubble.gui;

import in2bubble.VeinMinerClient;
import in2bubble.config.ModConfig;

import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class ModSettingsScreen extends Screen {
    private static final String[] TOOL_TYPES = {"PICKAXE", "AXE", "SHOVEL"};
    private final Screen parent;
    private EditBox blockIdBox;
    private EditBox countBox;
    private int toolIndex = 0;

    public ModSettingsScreen(Screen parent) {
        super(Component.literal("VeinMiner Settings"));
        this.parent = parent;
    }

    @Override
    protected void init() {
        int x = width / 2 - 205;
        addButton(x, 35, 200, "Tree Felling: " + ModConfig.isTreeEnabled, () -> ModConfig.isTreeEnabled ^= true);
        addButton(x, 59, 200, "Ore Veins: " + ModConfig.isOreEnabled, () -> ModConfig.isOreEnabled ^= true);
        addButton(x, 83, 200, "Shovel Area: " + ModConfig.isShovelEnabled, () -> ModConfig.isShovelEnabled ^= true);
        addButton(x, 107, 200, "World Difficulty Sync: " + ModConfig.allowWorldDifficultySync, () -> ModConfig.allowWorldDifficultySync ^= true);
        addButton(x, 131, 200, "Custom Block Durability Cost: " + ModConfig.getCustomBlockDurabilityMultiplier(minecraft.level),
            () -> ModConfig.customBlockDurabilityMultiplier = ModConfig.customBlockDurabilityMultiplier % 3 + 1);

        x = width / 2 + 5;
        blockIdBox = addControl(new EditBox(font, x, 35, 110, 20, blockIdBox, Component.literal("Block ID")));
        addButton(x + 112, 35, 56, TOOL_TYPES[toolIndex], () -> toolIndex = (toolIndex + 1) % TOOL_TYPES.length);
        countBox = addControl(new EditBox(font, x + 170, 35, 30, 20, countBox, Component.literal("Count")));
        addButton(x, 59, 200, "Add", this::addEntry);
        int y = 83;
        for (ModConfig.CustomEntry entry : ModConfig.customEntries) {
            addButton(x, y += 24, 200, entry.blockId + " " + entry.toolType + " x" + entry.count, () -> ModConfig.customEntries.remove(entry));
        }
        addRenderableWidget(Button.builder(Component.literal("Done"), btn -> onClose()).bounds(width / 2 - 100, height - 28, 200, 20).build());
    }

    private void addButton(int x, int y, int buttonWidth, String label, Runnable action) {
        addControl(Button.builder(Component.literal(label), btn -> {
            action.run();
            rebuildWidgets();
        }).bounds(x, y, buttonWidth, 20).build());
    }

    private <T extends AbstractWidget> T addControl(T widget) {
        widget.active = VeinMinerClient.canConfigureServerSettings();
        return addRenderableWidget(widget);
    }

    private void addEntry() {
        String blockId = blockIdBox.getValue().trim();
        String count = countBox.getValue().trim();
        if (blockId.isEmpty() || !count.matches("-?\\d{1,9}")) return;
        ModConfig.customEntries.add(new ModConfig.CustomEntry(blockId, TOOL_TYPES[toolIndex], Integer.parseInt(count)));
        ModConfig.clampCustomEntryCounts(minecraft.level);
        blockIdBox.setValue("");
        countBox.setValue("");
    }

    @Override
    public void onClose() {
        VeinMinerClient.syncSettingsToServer();
        minecraft.setScreen(parent);
    }
}
