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
import java.util.*;
import org.junit.jupiter.api.*;

import static in2bubble.VeinMinerExample.*;
import static net.minecraft.tags.ItemTags.*;
import static net.minecraft.world.level.block.Blocks.*;
import static org.junit.jupiter.api.Assertions.*;

class VeinMinerTest {
    static final String DEFAULTS = ModConfig.serializeAllSettings();
    static final Path FILE = Path.of("config/veinminer.cfg");
    Minecraft game = Minecraft.getInstance();

    // Each test starts where the example ends.
    @BeforeEach
    void runExample() throws Exception {
        Files.deleteIfExists(FILE);
        ModConfig.deserializeAllSettings(DEFAULTS, true);
        main(null);
    }

    // Lays blocks from 0,0,0, breaks 0,0,0, counts those left.
    long chain(Block block, int length, int rise, String tool, int damage) {
        for (int x = 0; x < length; x++) game.level.setBlockAndUpdate(new BlockPos(x, x * rise, 0), block.defaultBlockState());
        ItemStack stack = new ItemStack(tool, 250);
        stack.setDamageValue(damage);
        breakBlock(game.player, stack, new BlockPos(0, 0, 0));
        return count(block);
    }

    @Test
    void axeFellsTheTreeButNotItsLeaves() {
        assertEquals(0, count(OAK_LOG));
        assertEquals(5, game.player.getMainHandItem().getDamageValue());
    }

    @Test
    void pickaxeMinesTheVein() {
        assertEquals(0, chain(IRON_ORE, 3, 1, PICKAXES, 0));
    }

    @Test
    void shovelDigsItsSquare() {
        assertEquals(2, chain(DIRT, 4, 0, SHOVELS, 0));
        assertEquals(5, chain(DIRT, 4, 1, SHOVELS, 0));
    }

    @Test
    void customBlocksChainTheirCountWithTheirTool() {
        ModConfig.customEntries.add(new ModConfig.CustomEntry("minecraft:stone", "PICKAXE", 3));
        ModConfig.customBlockDurabilityMultiplier = 2;
        assertEquals(4, chain(STONE, 5, 1, AXES, 0));
        assertEquals(2, chain(STONE, 5, 1, PICKAXES, 0));
        assertEquals(6, game.player.getMainHandItem().getDamageValue());
    }

    @Test
    void wornToolIsSpared() {
        assertEquals(6, chain(OAK_LOG, 6, 1, AXES, 246));
        assertEquals("Tool durability too low - chain break blocked!", game.player.messages.get(0).getString());
        assertEquals(2, chain(OAK_LOG, 6, 1, AXES, 245));
        game.player.crouching = false;
        assertEquals(5, chain(OAK_LOG, 6, 1, AXES, 0));
    }

    @Test
    void onlyOperatorsConfigureADedicatedServer() throws Exception {
        MinecraftServer server = new MinecraftServer(true, new ArrayList<>(), Set.of());
        join(server, 2);
        ModConfig.isTreeEnabled = false;
        VeinMinerClient.syncSettingsToServer();
        assertTrue(Files.readString(FILE).startsWith("tree=false"));
        Files.delete(FILE);

        join(server, 0);
        VeinMinerMod.CHANNEL.send(new SyncCustomBlocksPayload("tree=true"), PacketDistributor.SERVER.noArg());
        assertFalse(ModConfig.isTreeEnabled || Files.exists(FILE) || VeinMinerClient.canConfigureServerSettings());
        ModConfig.deserializeAllSettings("difficultySync=false\ndurabilityMultiplier=3", false);
        assertEquals(2, ModConfig.getCustomBlockDurabilityMultiplier(game.level));
        game.setScreen(new ModSettingsScreen(null));
        for (Button button : game.screen.children()) {
            assertEquals(button.getMessage().getString().equals("Done"), button.active);
        }
    }

    void press(String label) {
        for (Button button : List.copyOf(game.screen.children())) {
            if (button.getMessage().getString().equals(label)) button.onPress();
        }
    }

    @Test
    void settingsScreenChangesAreSavedAndLoaded() {
        press("Tree Felling: true");
        press("Custom Block Durability Cost: 1");
        press("Done");
        ModConfig.deserializeAllSettings(DEFAULTS, true);
        new VeinMinerMod();
        assertEquals(DEFAULTS.replace("tree=true", "tree=false").replace("Multiplier=1", "Multiplier=2"), ModConfig.serializeAllSettings());
    }
}
