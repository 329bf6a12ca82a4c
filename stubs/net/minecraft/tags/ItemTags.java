// Minecraft stand-in.
package net.minecraft.tags;

public interface ItemTags {
    /**
     * Strings here; Minecraft uses TagKey.
     */
    String AXES = "minecraft:axes", PICKAXES = "minecraft:pickaxes", SHOVELS = "minecraft:shovels";
}
