/*
 * Runs the mod through its hooks with no real game: it creates the mod and runs client setup, lets
 * a sneaking non-operator join a new server, breaks a five-log column from its base with an
 * undamaged axe, then opens the pause screen and presses its first widget. GAME's level, player
 * and screen stay behind as shared state for VeinMinerTest.
 */
package in2bubble;

import com.mojang.authlib.GameProfile;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.PauseScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Difficulty;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

import java.util.*;

// Plays the game's part.
public class VeinMinerExample {
    static final Minecraft GAME = Minecraft.getInstance();

    public static void main(String[] args) {
        new VeinMinerMod();
        VeinMinerClient.onClientSetup(new FMLClientSetupEvent());
        // The server is not dedicated and has no players or operators yet, so the joining player
        // is its first one.
        join(new MinecraftServer(false, new ArrayList<>(), Set.of()), 0);
        for (int y = 0; y < 5; y++) GAME.level.setBlockAndUpdate(new BlockPos(0, y, 0), Blocks.OAK_LOG.defaultBlockState());
        breakBlock(new ItemStack(net.minecraft.tags.ItemTags.AXES, 250), new BlockPos(0, 0, 0));
        System.out.println("Logs left: " + count(Blocks.OAK_LOG) + ", axe damage: " + GAME.player.getMainHandItem().getDamageValue());

        GAME.setScreen(new PauseScreen());
        // setScreen runs only the screen's own init, so the mod's hook is called by hand.
        VeinMinerClientEvents.onScreenInit(new ScreenEvent.Init.Post(GAME.screen));
        GAME.screen.children().get(0).onPress();
        System.out.println("Open screen: " + GAME.screen.getClass().getSimpleName());
    }

    // A sneaking player joins the server, as this client's player.
    static void join(MinecraftServer server, int opLevel) {
        // Each join makes a new empty Normal-difficulty level, dropping any blocks placed before.
        GAME.player = new ServerPlayer(GAME.level = new Level(server, false, Difficulty.NORMAL, new HashMap<>()), new GameProfile(UUID.randomUUID(), "Steve"), opLevel);
        server.getPlayerList().getPlayers().add(GAME.player);
        VeinMinerEvents.onPlayerLoggedIn(new PlayerEvent.PlayerLoggedInEvent(GAME.player));
        GAME.player.crouching = true;
    }

    // The game breaks the block unless the mod cancels that.
    static void breakBlock(ItemStack tool, BlockPos pos) {
        GAME.player.mainHand = tool;
        if (!VeinMinerEvents.onBlockBreak(new BlockEvent.BreakEvent(GAME.level, pos, GAME.level.getBlockState(pos), GAME.player))) {
            GAME.level.destroyBlock(pos, true, GAME.player);
        }
    }

    static long count(Block block) {
        // Air is never stored, since getBlockState only falls back to it.
        return GAME.level.blocks().values().stream().filter(state -> state.getBlock() == block).count();
    }
}
