// Minecraft stand-in.
package net.minecraft.world.level.block;

/**
 * One tag per block here.
 */
public record Block(String name, String tag) {
    public net.minecraft.world.level.block.state.BlockState defaultBlockState() { return new net.minecraft.world.level.block.state.BlockState(this); }
}
