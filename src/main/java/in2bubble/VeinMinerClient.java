/*
 * Holds the client's view of who may change the shared settings, and moves settings between this
 * client and the server. handleServerConfig applies a server snapshot and records whether the
 * server is dedicated and whether this player counts as an operator. syncSettingsToServer and
 * canConfigureServerSettings read those two flags, so a locked-out client asks for the server's
 * copy instead of pushing its own. VeinMinerClientEvents resets the flags on every login and
 * logout.
 */
package in2bubble;

import in2bubble.config.ModConfig;
import in2bubble.network.RequestServerConfigPayload;
import in2bubble.network.ServerConfigPayload;
import in2bubble.network.SyncCustomBlocksPayload;

import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.listener.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.network.PacketDistributor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Mod.EventBusSubscriber(modid = VeinMinerMod.MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class VeinMinerClient {
    public static final Logger LOGGER = LoggerFactory.getLogger(VeinMinerMod.MOD_ID);
    /**
     * Set only from a server payload; it is true when the server reports itself as dedicated.
     */
    public static boolean serverControlled = false;
    /**
     * Starts true so local edits are allowed until a server snapshot says otherwise.
     */
    public static boolean clientIsServerOperator = true;

    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        LOGGER.info("All-in-One VeinMiner & TreeFeller v" + VeinMinerMod.MOD_VERSION + " - Client Initialized (Forge 26.1+)");
    }

    public static void handleServerConfig(ServerConfigPayload payload) {
        serverControlled = payload.serverControlled();
        clientIsServerOperator = payload.operator();
        // False only for a non-operator on a dedicated server, e.g. serverControlled=true and
        // operator=false gives !true || false = false.
        boolean acceptVisibleValues = !serverControlled || clientIsServerOperator;
        ModConfig.deserializeAllSettings(payload.data(), acceptVisibleValues);
        if (serverControlled && !clientIsServerOperator) {
            // Only ever set to true here; nothing in this method clears it again.
            ModConfig.allowWorldDifficultySync = true;
        }
        Minecraft mc = Minecraft.getInstance();
        // With no world loaded, level is null and clamping is skipped, because it needs a level.
        if (mc != null && mc.level != null) {
            ModConfig.clampCustomEntryCounts(mc.level);
        }
    }

    public static void syncSettingsToServer() {
        // A locked-out client must not push its settings, so it asks the server to resend its
        // snapshot, which reaches handleServerConfig and overwrites local edits.
        if (serverControlled && !clientIsServerOperator) {
            requestServerConfig();
            return;
        }
        String data = ModConfig.serializeAllSettings();
        VeinMinerMod.CHANNEL.send(new SyncCustomBlocksPayload(data), PacketDistributor.SERVER.noArg());
    }

    public static void requestServerConfig() {
        VeinMinerMod.CHANNEL.send(new RequestServerConfigPayload(), PacketDistributor.SERVER.noArg());
    }

    /**
     * Same test as acceptVisibleValues in handleServerConfig, so the settings screen and the sync
     * path agree.
     */
    public static boolean canConfigureServerSettings() {
        return !serverControlled || clientIsServerOperator;
    }
}
