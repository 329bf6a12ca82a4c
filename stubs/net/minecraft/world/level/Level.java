// Stand-in for Minecraft's Level: blocks by position (air elsewhere), and what broken blocks dropped.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.Difficulty;
import net.minecraft.world.level.block.state.BlockState;

public record Level(MinecraftServer getServer, boolean isClientSide, Difficulty getDifficulty, Map<BlockPos, BlockState> blocks, List<BlockState> drops) implements LevelAccessor {
    public Level(MinecraftServer server, Difficulty difficulty) { this(server, false, difficulty, new HashMap<>(), new ArrayList<>()); }
    public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, net.minecraft.world.level.block.Blocks.AIR.defaultBlockState()); }
    public void setBlockAndUpdate(BlockPos pos, BlockState state) { blocks.put(pos, state); }
    public boolean destroyBlock(BlockPos pos, boolean drop, Object entity) { BlockState state = blocks.remove(pos); if (state != null && drop) drops.add(state); return state != null; }
}
