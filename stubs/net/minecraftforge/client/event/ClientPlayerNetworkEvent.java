// Forge stand-in.
package net.minecraftforge.client.event;

public interface ClientPlayerNetworkEvent {
    class LoggingIn {}
    class LoggingOut {}
}
