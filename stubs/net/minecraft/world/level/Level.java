// Minecraft stand-in.
package net.minecraft.world.level;

import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public record Level(net.minecraft.server.MinecraftServer getServer, boolean isClientSide, net.minecraft.world.Difficulty getDifficulty, Map<BlockPos, BlockState> blocks) implements LevelAccessor {
    public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, net.minecraft.world.level.block.Blocks.AIR.defaultBlockState()); }
    public void setBlockAndUpdate(BlockPos pos, BlockState state) { blocks.put(pos, state); }
    /**
     * Only removes the entry; Minecraft's also drops items and updates neighbours.
     */
    public void destroyBlock(BlockPos pos, boolean drop, Object entity) { blocks.remove(pos); }
}
