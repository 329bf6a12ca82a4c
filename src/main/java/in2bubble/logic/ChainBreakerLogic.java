/*
 * Finds and breaks groups of blocks around a broken origin: tree logs, an ore vein, a shovel's
 * flat 3x3 square, or blocks named in a custom entry. The public break methods differ only in the
 * block test, whether the search spreads through connected blocks, the block limit and the
 * durability cost per block, all passed to breakChain. breakChain first collects positions, then
 * destroys them in that order while charging the tool, with inChainBreaking raised around the
 * destroy loop.
 */
package in2bubble.logic;

import in2bubble.config.ModConfig;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.Tags;

import java.util.*;
import java.util.function.Predicate;

public class ChainBreakerLogic {
    public static boolean inChainBreaking = false;

    public static boolean isLog(BlockState state) {
        return state.is(BlockTags.LOGS);
    }

    public static boolean isOre(BlockState state) {
        return state.is(Tags.Blocks.ORES);
    }

    public static boolean isShovelMineable(BlockState state) {
        return state.is(BlockTags.MINEABLE_WITH_SHOVEL);
    }

    public static ModConfig.CustomEntry findMatchingEntry(BlockState state) {
        // Compares the registry id written as namespace:path, such as minecraft:stone; gives null
        // when no entry matches.
        String blockId = BuiltInRegistries.BLOCK.getKey(state.getBlock()).toString();
        for (ModConfig.CustomEntry entry : ModConfig.customEntries) {
            if (entry.blockId.equals(blockId)) return entry;
        }
        return null;
    }

    public static boolean isUnbreakableTool(ItemStack tool) {
        return !tool.isDamageableItem();
    }

    public static boolean breakTree(Level level, BlockPos origin, Player player, ItemStack tool) {
        // Any log counts, so touching logs of different kinds join one chain.
        return breakChain(level, origin, player, tool, ChainBreakerLogic::isLog, true, ModConfig.MAX_CHAIN_BLOCKS, 1);
    }

    public static boolean breakOreVein(Level level, BlockPos origin, Player player, ItemStack tool) {
        return breakChain(level, origin, player, tool, sameBlockAs(level.getBlockState(origin)), true, ModConfig.MAX_CHAIN_BLOCKS, 1);
    }

    public static boolean breakShovelArea(Level level, BlockPos origin, Player player, ItemStack tool) {
        return breakChain(level, origin, player, tool, ChainBreakerLogic::isShovelMineable, false, 9, 1);
    }

    public static boolean breakCustomBlocks(Level level, BlockPos origin, Player player, ItemStack tool, ModConfig.CustomEntry entry) {
        return breakChain(level, origin, player, tool, sameBlockAs(level.getBlockState(origin)), true, entry.count,
            ModConfig.getCustomBlockDurabilityMultiplier(level));
    }

    private static Predicate<BlockState> sameBlockAs(BlockState origin) {
        return state -> state.getBlock() == origin.getBlock();
    }

    // The origin and the matching blocks around it, and around those when connected.
    private static boolean breakChain(Level level, BlockPos origin, Player player, ItemStack tool,
                                      Predicate<BlockState> matches, boolean connected, int limit, int cost) {
        List<BlockPos> found = new ArrayList<>(List.of(origin));
        // When connected, the bound rereads the growing list, so each found block is searched in
        // turn; otherwise only the origin is searched.
        for (int i = 0; i < (connected ? found.size() : 1); i++) {
            for (int n = 0; n < 27; n++) {
                // n runs 0..26 over dx, dy and dz, each in -1..1, so diagonal neighbours count;
                // without connected, dy is 0 and each of the nine flat offsets comes up three
                // times, and the contains check keeps one.
                BlockPos pos = found.get(i).offset(n / 9 - 1, connected ? n / 3 % 3 - 1 : 0, n % 3 - 1);
                // The limit includes the origin, so limit 9 gives at most the square, and a custom
                // count of 3 gives three blocks.
                if (found.size() < limit && !found.contains(pos) && matches.test(level.getBlockState(pos))) found.add(pos);
            }
        }
        // When only the origin matched, nothing is broken here and false is returned.
        if (found.size() < 2) return false;
        inChainBreaking = true;
        for (BlockPos pos : found) {
            // Stops once the remaining durability is at or below the cost; for example, 250 max,
            // 245 damage and cost 1 break four blocks and end at 249.
            if (!isUnbreakableTool(tool) && tool.getMaxDamage() - tool.getDamageValue() <= cost) break;
            level.destroyBlock(pos, true, player);
            if (!isUnbreakableTool(tool)) tool.setDamageValue(tool.getDamageValue() + cost);
        }
        inChainBreaking = false;
        return true;
    }
}
