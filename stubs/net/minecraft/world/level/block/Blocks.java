// Minecraft stand-in.
package net.minecraft.world.level.block;

import static net.minecraft.tags.BlockTags.*;

public interface Blocks {
    /**
     * Stone has no tags here, unlike Minecraft's.
     */
    Block AIR = new Block("air", ""), STONE = new Block("stone", ""), DIRT = new Block("dirt", MINEABLE_WITH_SHOVEL),
        OAK_LOG = new Block("oak_log", LOGS), IRON_ORE = new Block("iron_ore", net.minecraftforge.common.Tags.Blocks.ORES);
}
