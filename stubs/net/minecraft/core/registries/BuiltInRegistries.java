// Stand-in for Minecraft's registries, which hold only Minecraft's own blocks.
package net.minecraft.core.registries;

public class BuiltInRegistries {
    public static final BuiltInRegistries BLOCK = new BuiltInRegistries();

    public net.minecraft.resources.Identifier getKey(net.minecraft.world.level.block.Block block) { return new net.minecraft.resources.Identifier("minecraft", block.name()); }
}
