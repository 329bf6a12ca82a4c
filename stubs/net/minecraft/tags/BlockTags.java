// Stand-in for Minecraft's BlockTags.
package net.minecraft.tags;

public class BlockTags {
    public static final String LOGS = "minecraft:logs", MINEABLE_WITH_SHOVEL = "minecraft:mineable/shovel";
}
