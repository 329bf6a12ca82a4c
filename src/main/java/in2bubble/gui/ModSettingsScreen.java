/*
 * A settings screen that changes ModConfig's fields in place through four on/off switches, a cost
 * cycler, a row for adding custom entries and one removal button per entry. Each press changes the
 * config and then rebuilds every widget, so labels show the new values; the edit boxes copy their
 * text from the previous instances to survive that. Nothing goes to the server until onClose.
 */
package in2bubble.gui;

import in2bubble.VeinMinerClient;
import in2bubble.config.ModConfig;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class ModSettingsScreen extends Screen {
    private final Screen parent;
    private EditBox blockIdBox;
    private EditBox countBox;
    private String toolType = "PICKAXE";

    public ModSettingsScreen(Screen parent) {
        super(Component.literal("VeinMiner Settings"));
        this.parent = parent;
    }

    @Override
    protected void init() {
        int x = width / 2 - 100;
        addButton(x, 30, 200, "Tree Felling: " + ModConfig.isTreeEnabled, () -> ModConfig.isTreeEnabled ^= true);
        addButton(x, 52, 200, "Ore Veins: " + ModConfig.isOreEnabled, () -> ModConfig.isOreEnabled ^= true);
        addButton(x, 74, 200, "Shovel Area: " + ModConfig.isShovelEnabled, () -> ModConfig.isShovelEnabled ^= true);
        addButton(x, 96, 200, "World Difficulty Sync: " + ModConfig.allowWorldDifficultySync, () -> ModConfig.allowWorldDifficultySync ^= true);
        // The label shows the effective cost, which may come from the world's difficulty, but a
        // press cycles the stored value 1, 2, 3, 1.
        addButton(x, 118, 200, "Custom Block Durability Cost: " + ModConfig.getCustomBlockDurabilityMultiplier(minecraft.level),
            () -> ModConfig.customBlockDurabilityMultiplier = ModConfig.customBlockDurabilityMultiplier % 3 + 1);
        // Widget order is five switches, block box, tool, count box, Add, entries, Done; the tests
        // find the two boxes at indices 5 and 7.
        blockIdBox = addBox(x, 90, blockIdBox);
        addButton(x + 92, 140, 56, toolType, () -> toolType = toolType.equals("PICKAXE") ? "AXE" : toolType.equals("AXE") ? "SHOVEL" : "PICKAXE");
        countBox = addBox(x + 150, 24, countBox);
        addButton(x + 176, 140, 24, "Add", this::addEntry);
        for (ModConfig.CustomEntry entry : ModConfig.customEntries) {
            addButton(x, 162 + 22 * ModConfig.customEntries.indexOf(entry), 200, entry.blockId + " (" + entry.toolType + ", " + entry.count + ")",
                () -> ModConfig.customEntries.remove(entry));
        }
        // Added directly rather than through addButton, so it stays active without configure
        // rights.
        addRenderableWidget(Button.builder(Component.literal("Done"), btn -> onClose()).bounds(x, height - 28, 200, 20).build());
    }

    private void addButton(int x, int y, int buttonWidth, String label, Runnable action) {
        addRenderableWidget(Button.builder(Component.literal(label), btn -> {
            action.run();
            // Rebuilding recreates every widget, so state kept across presses must live in
            // ModConfig, in toolType or in the copied box text.
            rebuildWidgets();
        }).bounds(x, y, buttonWidth, 20).build()).active = VeinMinerClient.canConfigureServerSettings();
    }

    private EditBox addBox(int x, int boxWidth, EditBox old) {
        EditBox box = addRenderableWidget(new EditBox(minecraft.font, x, 140, boxWidth, 20, Component.empty()));
        box.setValue(old == null ? "" : old.getValue());
        box.active = VeinMinerClient.canConfigureServerSettings();
        return box;
    }

    private void addEntry() {
        String count = countBox.getValue().trim();
        // Allowing at most nine digits keeps parseInt within int range; zero or negative counts
        // pass here and the clamp raises them to 1.
        if (!blockIdBox.getValue().isBlank() && count.matches("-?\\d{1,9}")) {
            ModConfig.customEntries.add(new ModConfig.CustomEntry(blockIdBox.getValue().trim(), toolType, Integer.parseInt(count)));
        }
        // Runs even when nothing was added, so it recaps every entry to the current cost.
        ModConfig.clampCustomEntryCounts(minecraft.level);
    }

    @Override
    public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float delta) {
        super.extractRenderState(graphics, mouseX, mouseY, delta);
        graphics.centeredText(minecraft.font, title, width / 2, 12, 0xFFFFFFFF);
    }

    @Override
    public void onClose() {
        VeinMinerClient.syncSettingsToServer();
        minecraft.setScreen(parent);
    }
}
