package in2bubble;

import in2bubble.config.ModConfig;
import in2bubble.gui.ModSettingsScreen;
import in2bubble.network.SyncCustomBlocksPayload;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.*;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.network.PacketDistributor;

import java.nio.file.*;
import org.junit.jupiter.api.*;

import static in2bubble.VeinMinerExample.*;
import static net.minecraft.tags.ItemTags.*;
import static net.minecraft.world.level.block.Blocks.*;
import static org.junit.jupiter.api.Assertions.*;

// Each test goes on from where the example ends: the tree felled, the settings screen open.
class VeinMinerTest {
    static final Path FILE = Path.of("config/veinminer.cfg");
    Minecraft game = Minecraft.getInstance();

    @BeforeEach
    void runExample() throws Exception {
        Files.deleteIfExists(FILE);
        ModConfig.deserializeAllSettings("tree=true\nore=true\nshovel=true\ndifficultySync=false\ndurabilityMultiplier=1", true);
        main(null);
    }

    // Lays the block at x = 0..length-1, rising by rise a step, then breaks 0,0,0 with the tool: true when the break was cancelled.
    boolean chain(Block block, int length, int rise, ItemStack tool) {
        for (int x = 0; x < length; x++) game.level.setBlockAndUpdate(new BlockPos(x, x * rise, 0), block.defaultBlockState());
        return breakBlock(game.player, tool, new BlockPos(0, 0, 0));
    }

    @Test
    void axeFellsTheTree() {
        assertEquals(0, count(game.level, OAK_LOG));
        assertEquals(9, count(game.level, OAK_LEAVES));
        assertEquals(5, game.player.getMainHandItem().getDamageValue());
    }

    @Test
    void pickaxeMinesTheVein() {
        assertTrue(chain(IRON_ORE, 3, 1, new ItemStack(PICKAXES, 250)));
        assertEquals(0, count(game.level, IRON_ORE));
    }

    @Test
    void shovelDigsItsSquare() {
        assertTrue(chain(DIRT, 4, 0, new ItemStack(SHOVELS, 250)));
        assertEquals(2, count(game.level, DIRT));
    }

    @Test
    void customBlocksChainUpToTheirCountWithTheirTool() {
        ModConfig.customEntries.add(new ModConfig.CustomEntry("minecraft:stone", "PICKAXE", 3));
        ModConfig.customBlockDurabilityMultiplier = 2;
        assertFalse(chain(STONE, 5, 1, new ItemStack(AXES, 250)));
        assertTrue(chain(STONE, 5, 1, new ItemStack(PICKAXES, 250)));
        assertEquals(2, count(game.level, STONE));
        assertEquals(6, game.player.getMainHandItem().getDamageValue());
    }

    @Test
    void wornToolIsSpared() {
        ItemStack axe = new ItemStack(AXES, 250);
        axe.setDamageValue(246);
        assertTrue(chain(OAK_LOG, 6, 1, axe));
        assertEquals(6, count(game.level, OAK_LOG));
        assertEquals("Tool durability too low - chain break blocked!", game.player.messages.get(0).getString());
        axe.setDamageValue(245);
        assertTrue(chain(OAK_LOG, 6, 1, axe));
        assertEquals(2, count(game.level, OAK_LOG));
        game.player.crouching = false;
        assertFalse(chain(OAK_LOG, 6, 1, axe));
        assertEquals(5, count(game.level, OAK_LOG));
    }

    @Test
    void onlyOperatorsConfigureADedicatedServer() throws Exception {
        MinecraftServer server = new MinecraftServer(true);
        join(server, 2);
        ModConfig.isTreeEnabled = false;
        VeinMinerClient.syncSettingsToServer();
        assertTrue(Files.readString(FILE).startsWith("tree=false"));
        Files.delete(FILE);

        join(server, 0);
        VeinMinerMod.CHANNEL.send(new SyncCustomBlocksPayload("tree=true\ndurabilityMultiplier=3"), PacketDistributor.SERVER.noArg());
        assertFalse(ModConfig.isTreeEnabled || Files.exists(FILE) || VeinMinerClient.canConfigureServerSettings());
        assertEquals(2, ModConfig.getCustomBlockDurabilityMultiplier(game.level));
        ModConfig.deserializeAllSettings("difficultySync=false\ndurabilityMultiplier=3", false);
        assertEquals(2, ModConfig.getCustomBlockDurabilityMultiplier(game.level));
        game.setScreen(new ModSettingsScreen(null));
        for (AbstractWidget widget : game.screen.children()) {
            assertEquals(widget.getMessage().getString().equals("Done"), widget.active);
        }
    }

    AbstractWidget press(String label) {
        AbstractWidget widget = game.screen.children().stream().filter(w -> w.getMessage().getString().startsWith(label)).findFirst().orElseThrow();
        if (widget instanceof Button button) button.onPress();
        return widget;
    }

    @Test
    void settingsScreenChangesAreSavedAndLoaded() {
        press("Tree Felling: true");
        press("Add");
        assertTrue(ModConfig.customEntries.isEmpty());
        ((EditBox) press("Block ID")).setValue("minecraft:clay");
        press("PICKAXE");
        press("AXE");
        ((EditBox) press("Count")).setValue("99");
        press("Add");
        press("Done");
        ModConfig.deserializeAllSettings("", true);
        new VeinMinerMod();
        assertEquals("tree=false\nore=true\nshovel=true\ndifficultySync=false\ndurabilityMultiplier=1\ncustom=minecraft:clay,SHOVEL,64\n",
            ModConfig.serializeAllSettings());
    }
}
