// Minecraft stand-in.
package net.minecraft.world.level.block.state;

public record BlockState(net.minecraft.world.level.block.Block getBlock) {
    public boolean is(String tag) { return getBlock.tag().equals(tag); }
}
