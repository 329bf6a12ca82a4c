/*
 * Mod entry point. It loads the config, then registers three payloads on one channel: a client
 * push of all settings, a client request for the server's copy, and the server's snapshot back to
 * a client. A push is applied only when canPlayerConfigure allows it; it is then clamped, saved
 * and broadcast, so every connected client receives the new snapshot. A rejected push is answered
 * with the current snapshot, which overwrites the sender's local values. Each snapshot carries a
 * per-player operator flag worked out on the server.
 */
package in2bubble;

import in2bubble.config.ModConfig;
import in2bubble.network.RequestServerConfigPayload;
import in2bubble.network.ServerConfigPayload;
import in2bubble.network.SyncCustomBlocksPayload;

import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.resources.Identifier;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.permissions.Permissions;
import net.minecraft.server.players.NameAndId;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.network.ChannelBuilder;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.SimpleChannel;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Mod(VeinMinerMod.MOD_ID)
public class VeinMinerMod {
    public static final String MOD_ID = "veinminer";
    public static final String MOD_VERSION = "1.1.6";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
    
    /**
     * Both version checks return true, so the channel accepts any remote protocol version.
     */
    public static final SimpleChannel CHANNEL = ChannelBuilder
        .named(Identifier.fromNamespaceAndPath(MOD_ID, "main"))
        .networkProtocolVersion(1)
        .clientAcceptedVersions((status, version) -> true)
        .serverAcceptedVersions((status, version) -> true)
        .simpleChannel();

    public VeinMinerMod() {
        // Loaded before handlers are registered so the first serializeAllSettings call has values.
        ModConfig.load();

        CHANNEL.messageBuilder(SyncCustomBlocksPayload.class)
            .codec(SyncCustomBlocksPayload.STREAM_CODEC)
            .direction(PacketFlow.SERVERBOUND)
            .consumerMainThread((payload, context) -> {
                ServerPlayer player = context.getSender();
                if (player != null) {
                    MinecraftServer server = player.level().getServer();
                    if (server != null) {
                        // The sender still gets the server's current settings, which undoes their
                        // local change on the client side.
                        if (!canPlayerConfigure(server, player)) {
                            sendServerConfig(server, player);
                            LOGGER.warn("Rejected config sync from non-OP player: {}", player.getName().getString());
                            context.setPacketHandled(true);
                            return;
                        }
                        // Passes true so all values are taken, then clamps counts against the
                        // sender's level before saving, so the saved and broadcast data is already
                        // clamped.
                        ModConfig.deserializeAllSettings(payload.data(), true);
                        ModConfig.clampCustomEntryCounts(player.level());
                        ModConfig.save();
                        // The broadcast includes the sender, who receives the clamped result.
                        broadcastServerConfig(server);
                        LOGGER.info("Config synced from player: {}", player.getName().getString());
                    }
                }
                context.setPacketHandled(true);
            })
            .add();

        CHANNEL.messageBuilder(RequestServerConfigPayload.class)
            .codec(RequestServerConfigPayload.STREAM_CODEC)
            .direction(PacketFlow.SERVERBOUND)
            .consumerMainThread((payload, context) -> {
                ServerPlayer player = context.getSender();
                if (player != null) {
                    MinecraftServer server = player.level().getServer();
                    if (server != null) {
                        sendServerConfig(server, player);
                    }
                }
                context.setPacketHandled(true);
            })
            .add();

        CHANNEL.messageBuilder(ServerConfigPayload.class)
            .codec(ServerConfigPayload.STREAM_CODEC)
            .direction(PacketFlow.CLIENTBOUND)
            .consumerMainThread((payload, context) -> {
                // VeinMinerClient is referenced only on the client distribution, since it uses
                // client-only classes.
                if (FMLEnvironment.dist == Dist.CLIENT) {
                    VeinMinerClient.handleServerConfig(payload);
                }
                context.setPacketHandled(true);
            })
            .add();

        LOGGER.info("All-in-One VeinMiner & TreeFeller v" + MOD_VERSION + " by Sample Author - Focused Harvesting Mode Active (Forge 26.1+)");
    }

    private static boolean canPlayerConfigure(MinecraftServer server, ServerPlayer player) {
        // && binds tighter than ||, so a null server gives true, and so does the singleplayer
        // owner of a non-dedicated server. Everyone else, including LAN guests and all
        // dedicated-server players, falls through to the operator check.
        if (server == null || !server.isDedicatedServer() && server.isSingleplayerOwner(new NameAndId(player.getGameProfile()))) return true;
        return hasOperatorPermission(server, player);
    }

    public static void sendServerConfig(MinecraftServer server, ServerPlayer player) {
        // True only for dedicated servers; on an integrated or LAN server, clients treat settings
        // as unlocked.
        boolean serverControlled = server != null && server.isDedicatedServer();
        boolean operator = canPlayerConfigure(server, player);
        CHANNEL.send(
            new ServerConfigPayload(serverControlled, operator, ModConfig.serializeAllSettings()),
            PacketDistributor.PLAYER.with(player)
        );
    }

    public static void broadcastServerConfig(MinecraftServer server) {
        // Each player gets their own operator flag, so this loop cannot send one shared payload.
        for (ServerPlayer player : server.getPlayerList().getPlayers()) {
            sendServerConfig(server, player);
        }
    }

    private static boolean hasOperatorPermission(MinecraftServer server, ServerPlayer player) {
        // Either the gamemaster command permission or an entry on the operator list is enough.
        return player.permissions().hasPermission(Permissions.COMMANDS_GAMEMASTER)
            || server.getPlayerList().isOp(new NameAndId(player.getGameProfile()));
    }
}
