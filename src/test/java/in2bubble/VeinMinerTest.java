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

// Each test starts where the example ends.
class VeinMinerTest {
    static final String DEFAULTS = ModConfig.serializeAllSettings();
    static final Path FILE = Path.of("config/veinminer.cfg");
    Minecraft game = Minecraft.getInstance();

    @BeforeEach
    void runExample() throws Exception {
        Files.deleteIfExists(FILE);
        ModConfig.deserializeAllSettings(DEFAULTS, true);
        main(null);
    }

    // Lays blocks along x from 0,0,0, breaks 0,0,0 and counts those left.
    long chain(Block block, int length, int rise, String tool, int damage) {
        for (int x = 0; x < length; x++) game.level.setBlockAndUpdate(new BlockPos(x, x * rise, 0), block.defaultBlockState());
        ItemStack stack = new ItemStack(tool, 250);
        stack.setDamageValue(damage);
        breakBlock(game.player, stack, new BlockPos(0, 0, 0));
        return game.level.blocks().values().stream().filter(state -> state.getBlock() == block).count();
    }

    @Test
    void axeFellsTheTreeButNotItsLeaves() {
        assertEquals(5, game.player.getMainHandItem().getDamageValue());
        assertEquals(0, chain(OAK_LOG, 4, 1, AXES, 0));
    }

    @Test
    void pickaxeMinesTheVein() {
        assertEquals(0, chain(IRON_ORE, 3, 1, PICKAXES, 0));
    }

    @Test
    void shovelDigsItsSquare() {
        assertEquals(2, chain(DIRT, 4, 0, SHOVELS, 0));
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
        ((EditBox) press("Block ID")).setValue("minecraft:clay");
        press("PICKAXE");
        press("AXE");
        ((EditBox) press("Count")).setValue("99");
        press("Add");
        press("Done");
        ModConfig.deserializeAllSettings(DEFAULTS, true);
        new VeinMinerMod();
        assertEquals(DEFAULTS.replace("tree=true", "tree=false") + "custom=minecraft:clay,SHOVEL,64\n", ModConfig.serializeAllSettings());
    }
}
