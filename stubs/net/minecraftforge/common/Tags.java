// Stand-in for Forge's Tags.
package net.minecraftforge.common;

public interface Tags {
    interface Blocks {
        String ORES = "c:ores";
    }
}
