// Forge stand-in.
package net.minecraftforge.common;

public interface Tags {
    interface Blocks {
        /**
         * A string, not a TagKey.
         */
        String ORES = "c:ores";
    }
}
