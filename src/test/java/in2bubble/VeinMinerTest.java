/*
 * JUnit tests check chain breaking, tool wear, who may change server settings, and the settings
 * screen. They drive everything through the example's helpers, the mod's event hooks, and screen
 * buttons found by label or index.
 */
package in2bubble;

import in2bubble.config.ModConfig;
import in2bubble.network.SyncCustomBlocksPayload;

import net.minecraft.client.gui.components.*;
import net.minecraft.client.gui.screens.PauseScreen;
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

// Each test starts where the example ends.
class VeinMinerTest {
    /**
     * Read when the class loads, before any test changes a setting.
     */
    static final String DEFAULTS = ModConfig.serializeAllSettings();

    @BeforeEach
    void runExample() throws Exception {
        // The same path ModConfig loads from, so no test reads settings that an earlier one saved.
        Files.deleteIfExists(Path.of("config/veinminer.cfg"));
        ModConfig.deserializeAllSettings(DEFAULTS, true);
        main(null);
    }

    // Lays blocks from 0,0,0, breaks 0,0,0, counts those left.
    long chain(Block block, int length, int rise, String tool, int damage) {
        // The block for x sits at x, x * rise: rise 0 is a flat row, and rise 1 is a staircase
        // whose blocks touch only at edges.
        for (int x = 0; x < length; x++) GAME.level.setBlockAndUpdate(new BlockPos(x, x * rise, 0), block.defaultBlockState());
        ItemStack stack = new ItemStack(tool, 250);
        stack.setDamageValue(damage);
        breakBlock(stack, new BlockPos(0, 0, 0));
        // Counts the whole level, so leftovers from earlier calls in the same test add in.
        return count(block);
    }

    void press(String label) {
        // A copy, since a press clears and refills the live widget list.
        for (Button button : List.copyOf(GAME.screen.children())) {
            if (button.getMessage().getString().equals(label)) button.onPress();
        }
    }

    void add(String blockId, String count) {
        ((EditBox) GAME.screen.children().get(5)).setValue(blockId);
        ((EditBox) GAME.screen.children().get(7)).setValue(count);
        press("Add");
    }

    @Test
    void axeFellsTheTree() {
        assertEquals(0, count(OAK_LOG));
        assertEquals(5, GAME.player.getMainHandItem().getDamageValue());
    }

    @Test
    void pickaxeMinesTheVein() {
        assertEquals(0, chain(IRON_ORE, 3, 1, PICKAXES, 0));
    }

    @Test
    void shovelDigsItsSquare() {
        // The flat square around x 0 covers x 0 and 1, leaving 2 and 3.
        assertEquals(2, chain(DIRT, 4, 0, SHOVELS, 0));
        // When the row rises, nothing else is in the square, so only the origin goes: three new
        // blocks plus two old ones make 5.
        assertEquals(5, chain(DIRT, 4, 1, SHOVELS, 0));
    }

    @Test
    void wornToolIsSpared() {
        assertEquals(6, chain(OAK_LOG, 6, 1, AXES, 246));
        assertEquals(1, GAME.player.messages.size());
        // The six positions are refilled; with 5 durability left and cost 1, four logs break
        // before 1 remains.
        assertEquals(2, chain(OAK_LOG, 6, 1, AXES, 245));
        GAME.player.crouching = false;
        assertEquals(5, chain(OAK_LOG, 6, 1, AXES, 0));
    }

    @Test
    void onlyOperatorsAndTheHostConfigureTheServer() {
        MinecraftServer host = GAME.level.getServer(), server = new MinecraftServer(true, new ArrayList<>(), Set.of());
        join(server, 0);
        assertEquals(2, ModConfig.getCustomBlockDurabilityMultiplier(GAME.level));
        GAME.setScreen(GAME.screen);
        for (Button button : GAME.screen.children()) {
            // Done is added without the rights check, so it is the only active button.
            assertEquals(button.getMessage().getString().equals("Done"), button.active);
        }
        // A guest on the host's world, then an operator.
        for (int opLevel : new int[] {0, 2}) {
            // join appends the player, so on host the example's player stays first and remains the
            // owner.
            join(opLevel == 0 ? host : server, opLevel);
            VeinMinerMod.CHANNEL.send(new SyncCustomBlocksPayload("tree=false"), PacketDistributor.SERVER.noArg());
            assertEquals(opLevel == 0, ModConfig.isTreeEnabled);
        }
    }

    @Test
    void settingsScreenAddsCustomBlocksThatChainWithTheirTool() {
        add(" ", "5");
        add("minecraft:dirt", "many");
        add("minecraft:stone", "3");
        press("PICKAXE");
        press("AXE");
        // Added at cost 1, so it is clamped to 64; the 32 expected at the end is 64 / 2 for the
        // cost set below.
        add("minecraft:clay", "99");
        press("Tree Felling: true");
        press("Custom Block Durability Cost: 1");
        press("Done");
        assertInstanceOf(PauseScreen.class, GAME.screen);
        assertEquals(4, chain(STONE, 5, 1, AXES, 0));
        // The entry's count of 3 caps the chain at three of the five new stones, at cost 2 each,
        // leaving 2 stones and damage 6.
        assertEquals(2, chain(STONE, 5, 1, PICKAXES, 0));
        assertEquals(6, GAME.player.getMainHandItem().getDamageValue());
        ModConfig.deserializeAllSettings(DEFAULTS, true);
        new VeinMinerMod();
        assertEquals(DEFAULTS.replace("tree=true", "tree=false").replace("Multiplier=1", "Multiplier=2") + "custom=minecraft:stone,PICKAXE,3\ncustom=minecraft:clay,SHOVEL,32\n",
            ModConfig.serializeAllSettings());
    }
}
