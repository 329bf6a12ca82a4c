// Minecraft stand-in.
package net.minecraft.server.players;

public record NameAndId(com.mojang.authlib.GameProfile profile) {}
