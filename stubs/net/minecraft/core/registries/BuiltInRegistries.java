// Stand-in for Minecraft's registries, which hold only Minecraft's blocks.
package net.minecraft.core.registries;

import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Block;

public class BuiltInRegistries {
    public static final net.minecraft.core.Registry<Block> BLOCK = block -> Identifier.fromNamespaceAndPath("minecraft", block.name());
}
