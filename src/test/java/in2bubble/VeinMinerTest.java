package in2bubble;

import in2bubble.config.ModConfig;
import in2bubble.gui.ModSettingsScreen;
import in2bubble.network.SyncCustomBlocksPayload;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.*;
import net.minecraft.client.gui.screens.PauseScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.network.PacketDistributor;

import java.nio.file.*;
import org.junit.jupiter.api.*;

import static in2bubble.VeinMinerExample.*;
import static net.minecraft.tags.ItemTags.*;
import static net.minecraft.world.level.block.Blocks.*;
import static org.junit.jupiter.api.Assertions.*;

// Each test starts where the example ends: a tree felled and the settings screen open.
class VeinMinerTest {
    static final Path FILE = Path.of("config/veinminer.cfg");
    static final BlockPos ORIGIN = new BlockPos(0, 0, 0);
    ServerPlayer player;
    Level level;

    @BeforeEach
    void runExample() throws Exception {
        Files.deleteIfExists(FILE);
        ModConfig.deserializeAllSettings("tree=true\nore=true\nshovel=true\ndifficultySync=false\ndurabilityMultiplier=1", true);
        main(null);
        player = Minecraft.getInstance().player;
        level = player.level();
    }

    void set(Block block, int... xyz) {
        for (int i = 0; i < xyz.length; i += 3) level.setBlockAndUpdate(new BlockPos(xyz[i], xyz[i + 1], xyz[i + 2]), block.defaultBlockState());
    }

    boolean breakWith(net.minecraft.tags.TagKey<ItemStack> tool, int damage) {
        player.mainHand = new ItemStack(tool, 250);
        player.mainHand.setDamageValue(damage);
        return breakBlock(player, player.mainHand, ORIGIN);
    }

    @Test
    void axeFelledTheTreeButNotItsLeaves() {
        assertEquals(0, count(level, OAK_LOG));
        assertEquals(9, count(level, OAK_LEAVES));
        assertEquals(5, level.drops().size());
        set(OAK_LOG, 0, 0, 0, 1, 1, 1, 2, 2, 2);
        assertTrue(breakWith(AXES, 0));
        assertEquals(0, count(level, OAK_LOG));
        assertEquals(3, player.mainHand.getDamageValue());
    }

    @Test
    void pickaxeMinesTheVeinOnly() {
        set(IRON_ORE, 0, 0, 0, 1, 1, 1);
        set(STONE, 0, 1, 0);
        assertTrue(breakWith(PICKAXES, 0));
        assertEquals(0, count(level, IRON_ORE));
        assertEquals(1, count(level, STONE));
    }

    @Test
    void shovelDigsTheShovelBlocksOfItsSquare() {
        set(DIRT, 0, 0, 0, 1, 0, 1, 2, 0, 2, 0, 1, 0);
        set(STONE, -1, 0, 0);
        assertTrue(breakWith(SHOVELS, 0));
        assertEquals(2, count(level, DIRT));
        assertEquals(1, count(level, STONE));
    }

    @Test
    void customEntryChainsItsCountWithItsToolOnly() {
        ModConfig.customEntries.add(new ModConfig.CustomEntry("minecraft:stone", "PICKAXE", 3));
        ModConfig.customBlockDurabilityMultiplier = 2;
        set(STONE, 0, 0, 0, 0, 1, 0, 0, 2, 0, 0, 3, 0, 0, 4, 0);
        assertFalse(breakWith(AXES, 0));
        assertEquals(4, count(level, STONE));
        set(STONE, 0, 0, 0);
        assertTrue(breakWith(PICKAXES, 0));
        assertEquals(2, count(level, STONE));
        assertEquals(6, player.mainHand.getDamageValue());
    }

    @Test
    void wornToolIsSpared() {
        set(OAK_LOG, 0, 0, 0, 0, 1, 0, 0, 2, 0, 0, 3, 0, 0, 4, 0, 0, 5, 0);
        assertTrue(breakWith(AXES, 246));
        assertEquals("Tool durability too low - chain break blocked!", player.messages.get(0).getString());
        assertEquals(6, count(level, OAK_LOG));
        assertTrue(breakWith(AXES, 245));
        assertEquals(2, count(level, OAK_LOG));
        assertEquals(249, player.mainHand.getDamageValue());
    }

    @Test
    void standingPlayerChainsNothing() {
        player.crouching = false;
        set(OAK_LOG, 0, 0, 0, 0, 1, 0);
        assertFalse(breakWith(AXES, 0));
        assertEquals(1, count(level, OAK_LOG));
    }

    @Test
    void settingsSurviveSaveAndLoad() {
        ModConfig.isOreEnabled = false;
        ModConfig.customBlockDurabilityMultiplier = 3;
        ModConfig.customEntries.add(new ModConfig.CustomEntry("minecraft:clay", "SHOVEL", 64));
        ModConfig.clampCustomEntryCounts(level);
        ModConfig.save();
        ModConfig.deserializeAllSettings("difficultySync=true\ndurabilityMultiplier=1", false);
        assertFalse(ModConfig.allowWorldDifficultySync);
        assertEquals(3, ModConfig.customBlockDurabilityMultiplier);
        ModConfig.load();
        assertEquals("tree=true\nore=false\nshovel=true\ndifficultySync=false\ndurabilityMultiplier=3\ncustom=minecraft:clay,SHOVEL,21\n",
            ModConfig.serializeAllSettings());
    }

    @Test
    void onlyOperatorsConfigureADedicatedServer() throws Exception {
        MinecraftServer server = new MinecraftServer(true);
        join(server, 2);
        ModConfig.isTreeEnabled = false;
        VeinMinerClient.syncSettingsToServer();
        assertTrue(Files.readString(FILE).startsWith("tree=false"));
        Files.delete(FILE);

        Level level = join(server, 0).level();
        VeinMinerMod.CHANNEL.send(new SyncCustomBlocksPayload("tree=true"), PacketDistributor.SERVER.noArg());
        assertFalse(ModConfig.isTreeEnabled || Files.exists(FILE) || VeinMinerClient.canConfigureServerSettings());
        assertEquals(2, ModConfig.getCustomBlockDurabilityMultiplier(level));
        Minecraft.getInstance().setScreen(new ModSettingsScreen(null));
        for (AbstractWidget widget : Minecraft.getInstance().screen.children()) {
            assertEquals(widget.getMessage().getString().equals("Done"), widget.active);
        }
    }

    AbstractWidget press(String label) {
        AbstractWidget widget = Minecraft.getInstance().screen.children().stream().filter(w -> w.getMessage().getString().startsWith(label)).findFirst().orElseThrow();
        if (widget instanceof Button button) button.onPress();
        return widget;
    }

    @Test
    void settingsScreenChangesReachTheServerFile() throws Exception {
        assertInstanceOf(ModSettingsScreen.class, Minecraft.getInstance().screen);
        press("Tree Felling: true");
        press("Add");
        assertTrue(ModConfig.customEntries.isEmpty());
        ((EditBox) press("Block ID")).setValue("minecraft:clay");
        press("PICKAXE");
        press("AXE");
        ((EditBox) press("Count")).setValue("16");
        press("Add");
        press("Done");
        assertInstanceOf(PauseScreen.class, Minecraft.getInstance().screen);
        assertTrue(Files.readString(FILE).matches("tree=false\n(.*\n)*custom=minecraft:clay,SHOVEL,16\n"));
    }
}
