// Stand-in for Minecraft's BuiltInRegistries, also its Registry.
package net.minecraft.core.registries;

import net.minecraft.resources.Identifier;

public interface BuiltInRegistries {
    /**
     * Namespace always minecraft.
     */
    BuiltInRegistries BLOCK = block -> new Identifier("minecraft", block.name());

    Identifier getKey(net.minecraft.world.level.block.Block block);
}
