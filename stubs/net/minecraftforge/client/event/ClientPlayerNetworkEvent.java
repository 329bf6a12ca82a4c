// Stand-in for Forge's ClientPlayerNetworkEvent.
package net.minecraftforge.client.event;

public interface ClientPlayerNetworkEvent {
    class LoggingIn {}
    class LoggingOut {}
}
