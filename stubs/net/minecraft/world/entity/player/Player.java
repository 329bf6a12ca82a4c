// Minecraft stand-in.
package net.minecraft.world.entity.player;

import com.mojang.authlib.GameProfile;
import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player {
    private final Level level;
    private final GameProfile profile;
    public boolean crouching;
    public ItemStack mainHand;
    public final List<Component> messages = new ArrayList<>();

    public Player(Level level, GameProfile profile) { this.level = level; this.profile = profile; }
    public Level level() { return level; }
    public GameProfile getGameProfile() { return profile; }
    public Component getName() { return Component.literal(profile.name()); }
    public boolean isCrouching() { return crouching; }
    public ItemStack getMainHandItem() { return mainHand; }
    /**
     * Only stores the message; the game would show it in the player's chat.
     */
    public void sendSystemMessage(Component message) { messages.add(message); }
}
