// Forge stand-in.
package net.minecraftforge.event.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;

public interface BlockEvent {
    record BreakEvent(LevelAccessor getLevel, BlockPos getPos, BlockState getState, Player getPlayer) {}
}
