// Forge stand-in.
package net.minecraftforge.event.network;

public interface CustomPayloadEvent {
    record Context(net.minecraft.server.level.ServerPlayer getSender) {
        /**
         * Does nothing here, unlike Forge's.
         */
        public void setPacketHandled(boolean handled) {}
    }
}
