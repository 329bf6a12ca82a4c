// Forge stand-in.
package net.minecraftforge.event.entity.player;

public interface PlayerEvent {
    record PlayerLoggedInEvent(net.minecraft.world.entity.player.Player getEntity) {}
}
