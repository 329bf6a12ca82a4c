package in2bubble;

import com.mojang.authlib.GameProfile;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.PauseScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.ItemTags;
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
    public static void main(String[] args) {
        new VeinMinerMod();
        VeinMinerClient.onClientSetup(new FMLClientSetupEvent());
        ServerPlayer player = join(new MinecraftServer(false, new ArrayList<>(), Set.of()), 0);
        Level level = player.level();
        for (int i = 0; i < 9; i++) level.setBlockAndUpdate(new BlockPos(i / 3 - 1, 5, i % 3 - 1), Blocks.OAK_LEAVES.defaultBlockState());
        for (int y = 0; y < 5; y++) level.setBlockAndUpdate(new BlockPos(0, y, 0), Blocks.OAK_LOG.defaultBlockState());
        breakBlock(player, new ItemStack(ItemTags.AXES, 250), new BlockPos(0, 0, 0));
        System.out.println("Logs left: " + count(Blocks.OAK_LOG) + ", axe damage: " + player.getMainHandItem().getDamageValue());

        Minecraft minecraft = Minecraft.getInstance();
        minecraft.setScreen(new PauseScreen());
        VeinMinerClientEvents.onScreenInit(new ScreenEvent.Init.Post(minecraft.screen));
        minecraft.screen.children().get(0).onPress();
        System.out.println("Open screen: " + minecraft.screen.getClass().getSimpleName());
    }

    // A sneaking player joins the server, as this client's player.
    static ServerPlayer join(MinecraftServer server, int opLevel) {
        Minecraft game = Minecraft.getInstance();
        game.player = new ServerPlayer(game.level = new Level(server, false, Difficulty.NORMAL, new HashMap<>()), new GameProfile(null, "Steve"), opLevel);
        server.getPlayerList().getPlayers().add(game.player);
        VeinMinerEvents.onPlayerLoggedIn(new PlayerEvent.PlayerLoggedInEvent(game.player));
        game.player.crouching = true;
        return game.player;
    }

    // The game breaks the block unless the mod cancels that.
    static void breakBlock(ServerPlayer player, ItemStack tool, BlockPos pos) {
        player.mainHand = tool;
        if (!VeinMinerEvents.onBlockBreak(new BlockEvent.BreakEvent(player.level(), pos, player.level().getBlockState(pos), player))) {
            player.level().destroyBlock(pos, true, player);
        }
    }

    static long count(Block block) {
        return Minecraft.getInstance().level.blocks().values().stream().filter(state -> state.getBlock() == block).count();
    }
}
