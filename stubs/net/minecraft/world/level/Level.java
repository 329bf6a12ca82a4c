// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.Difficulty;
import net.minecraft.world.level.block.state.BlockState;

public record Level(MinecraftServer getServer, boolean isClientSide, Difficulty getDifficulty, Map<BlockPos, BlockState> blocks) implements LevelAccessor {
    public Level(MinecraftServer server, Difficulty difficulty) { this(server, false, difficulty, new HashMap<>()); }
    public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, net.minecraft.world.level.block.Blocks.AIR.defaultBlockState()); }
    public void setBlockAndUpdate(BlockPos pos, BlockState state) { blocks.put(pos, state); }
    public boolean destroyBlock(BlockPos pos, boolean drop, Object entity) { return blocks.remove(pos) != null; }
}
