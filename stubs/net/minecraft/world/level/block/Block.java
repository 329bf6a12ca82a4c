// Stand-in for Minecraft's Block: its name and tag.
package net.minecraft.world.level.block;

public record Block(String name, net.minecraft.tags.TagKey<Block> tag) {
    public net.minecraft.world.level.block.state.BlockState defaultBlockState() { return new net.minecraft.world.level.block.state.BlockState(this); }
}
