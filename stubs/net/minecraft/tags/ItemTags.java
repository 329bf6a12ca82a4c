// Stand-in for Minecraft's ItemTags.
package net.minecraft.tags;

public class ItemTags {
    public static final String AXES = "minecraft:axes", PICKAXES = "minecraft:pickaxes", SHOVELS = "minecraft:shovels";
}
