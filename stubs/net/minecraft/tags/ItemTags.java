// Stand-in for Minecraft's ItemTags.
package net.minecraft.tags;

public interface ItemTags {
    String AXES = "minecraft:axes", PICKAXES = "minecraft:pickaxes", SHOVELS = "minecraft:shovels";
}
