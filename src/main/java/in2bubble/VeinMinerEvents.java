/*
 * Server-side hook on block breaks that starts a chain break when a crouching player uses a
 * matching tool. It first checks that the tool can afford the cost, then picks one handler. A
 * configured custom entry comes first, then tree felling, ore veins and the shovel area, each
 * gated by its ModConfig switch and a tool tag. The same order is repeated in modDurabilityCost,
 * so the durability check prices the branch that will actually run. On login, each server player
 * is sent the current config.
 */
package in2bubble;

import in2bubble.config.ModConfig;
import in2bubble.logic.ChainBreakerLogic;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.listener.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = VeinMinerMod.MOD_ID, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class VeinMinerEvents {
    @SubscribeEvent
    public static boolean onBlockBreak(BlockEvent.BreakEvent event) {
        Player player = event.getPlayer();
        if (player == null) return false;
        LevelAccessor levelAccessor = event.getLevel();
        if (!(levelAccessor instanceof Level level)) return false;
        BlockPos pos = event.getPos();
        BlockState state = event.getState();
        // Only on the logical server, only while crouching, and not while
        // ChainBreakerLogic.inChainBreaking is set. Any other break returns false.
        if (!level.isClientSide() && !ChainBreakerLogic.inChainBreaking && player.isCrouching()) {
            ItemStack tool = player.getMainHandItem();

            // Durability Check & Warning
            if (!ChainBreakerLogic.isUnbreakableTool(tool)&&tool.isDamageableItem()) {
                int needed = modDurabilityCost(player, tool, state);
                if (needed > 0) {
                    int remaining = tool.getMaxDamage() - tool.getDamageValue();
                    // Keeps a margin of 2 above the cost. For example, with max 250 and needed 2,
                    // damage 245 leaves 5 and proceeds, but damage 246 leaves 4 (<= 4) and is
                    // blocked with a message.
                    if (remaining <= needed + 2) {
                        player.sendSystemMessage(Component.literal("Tool durability too low - chain break blocked!"));
                        return true;
                    }
                }
            }

            // A custom entry wins over the built-in modes. If the block matches one but the tool
            // type does not, the method returns false without trying tree, ore or shovel.
            ModConfig.CustomEntry matchedEntry = ChainBreakerLogic.findMatchingEntry(state);
            if (matchedEntry != null) {
                if (customToolMatchesEntry(tool, matchedEntry)) {
                    return ChainBreakerLogic.breakCustomBlocks(level, pos, player, tool, matchedEntry);
                }
                return false;
            }
            else if (ModConfig.isTreeEnabled && tool.is(ItemTags.AXES) && ChainBreakerLogic.isLog(state)) {
                return ChainBreakerLogic.breakTree(level, pos, player, tool);
            }
            else if (ModConfig.isOreEnabled && tool.is(ItemTags.PICKAXES) && ChainBreakerLogic.isOre(state)) {
                return ChainBreakerLogic.breakOreVein(level, pos, player, tool);
            }
            else if (ModConfig.isShovelEnabled && tool.is(ItemTags.SHOVELS) && ChainBreakerLogic.isShovelMineable(state)) {
                return ChainBreakerLogic.breakShovelArea(level, pos, player, tool);
            }
        }
        return false;
    }

    /**
     * Returns 0 when no chain break would run, and 0 turns off the durability check. Built-in
     * modes cost 2, and custom entries use the level's configured multiplier.
     */
    private static int modDurabilityCost(Player player, ItemStack tool, BlockState state) {
        ModConfig.CustomEntry matchedEntry = ChainBreakerLogic.findMatchingEntry(state);
        if (matchedEntry != null) {
            if (customToolMatchesEntry(tool, matchedEntry)) return ModConfig.getCustomBlockDurabilityMultiplier(player.level());
            return 0;
        }
        else if (ModConfig.isTreeEnabled && tool.is(ItemTags.AXES) && ChainBreakerLogic.isLog(state)) return 2;
        else if (ModConfig.isOreEnabled && tool.is(ItemTags.PICKAXES) && ChainBreakerLogic.isOre(state)) return 2;
        else if (ModConfig.isShovelEnabled && tool.is(ItemTags.SHOVELS) && ChainBreakerLogic.isShovelMineable(state)) return 2;
        return 0;
    }

    /**
     * toolType must equal one of three exact upper-case strings; any other value, including null,
     * means no match.
     */
    private static boolean customToolMatchesEntry(ItemStack stack, ModConfig.CustomEntry entry) {
        if ("PICKAXE".equals(entry.toolType)) return stack.is(ItemTags.PICKAXES);
        if ("SHOVEL".equals(entry.toolType)) return stack.is(ItemTags.SHOVELS);
        if ("AXE".equals(entry.toolType)) return stack.is(ItemTags.AXES);
        return false;
    }

    @SubscribeEvent
    public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
        // Sent on login so the client's authority flags and settings match this server from the
        // start.
        if (event.getEntity() instanceof ServerPlayer serverPlayer) {
            MinecraftServer server = serverPlayer.level().getServer();
            if (server != null) {
                VeinMinerMod.sendServerConfig(server, serverPlayer);
            }
        }
    }
}
