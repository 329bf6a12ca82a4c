// Minecraft stand-in.
package net.minecraft.tags;

public interface BlockTags {
    /**
     * Strings here; Minecraft uses TagKey.
     */
    String LOGS = "minecraft:logs", MINEABLE_WITH_SHOVEL = "minecraft:mineable/shovel";
}
