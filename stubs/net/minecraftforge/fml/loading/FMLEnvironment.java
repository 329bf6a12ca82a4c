// Forge stand-in.
package net.minecraftforge.fml.loading;

public interface FMLEnvironment {
    /**
     * Fixed to CLIENT; Forge sets it at launch.
     */
    net.minecraftforge.api.distmarker.Dist dist = net.minecraftforge.api.distmarker.Dist.CLIENT;
}
