// Stand-in for Minecraft's ItemTags.
package net.minecraft.tags;

import net.minecraft.world.item.ItemStack;

public class ItemTags {
    public static final TagKey<ItemStack> AXES = new TagKey<>(), PICKAXES = new TagKey<>(), SHOVELS = new TagKey<>();
}
