// Mojang stand-in.
package com.mojang.authlib;

public record GameProfile(java.util.UUID id, String name) {}
