/*
 * Keeps the mod's settings in static fields that the settings screen edits and the chain-breaking
 * code reads, and turns them into or out of plain key=value lines. load and save move that text
 * through config/veinminer.cfg and log errors instead of throwing. Custom entry counts are stored
 * as given and capped only when clampCustomEntryCounts runs, against a cap that depends on the
 * effective durability multiplier.
 */
package in2bubble.config;

import in2bubble.VeinMinerMod;

import net.minecraft.world.level.Level;

import java.nio.file.*;
import java.util.*;

public class ModConfig {
    /**
     * The most blocks one chain may take, origin included; clampCustomEntryCounts divides it by
     * the cost multiplier.
     */
    public static final int MAX_CHAIN_BLOCKS = 64;
    private static final Path FILE = Path.of("config", "veinminer.cfg");
    public static boolean isTreeEnabled = true;
    public static boolean isOreEnabled = true;
    public static boolean isShovelEnabled = true;
    public static boolean allowWorldDifficultySync = false;
    public static int customBlockDurabilityMultiplier = 1;
    public static final List<CustomEntry> customEntries = new ArrayList<>();

    public static class CustomEntry {
        public String blockId, toolType;
        public int count;

        public CustomEntry(String blockId, String toolType, int count) {
            this.blockId = blockId;
            this.toolType = toolType;
            this.count = count;
        }
    }

    public static void load() {
        try {
            // A missing file changes nothing; on a parse error the entries read before the bad
            // line stay, because deserializeAllSettings clears the list first.
            if (Files.exists(FILE)) deserializeAllSettings(Files.readString(FILE), true);
        } catch (Exception e) {
            VeinMinerMod.LOGGER.error("Failed to load {}", FILE, e);
        }
    }

    public static void save() {
        try {
            Files.createDirectories(FILE.getParent());
            Files.writeString(FILE, serializeAllSettings());
        } catch (Exception e) {
            VeinMinerMod.LOGGER.error("Failed to save {}", FILE, e);
        }
    }

    public static String serializeAllSettings() {
        StringBuilder data = new StringBuilder("tree=" + isTreeEnabled + "\nore=" + isOreEnabled + "\nshovel=" + isShovelEnabled
            + "\ndifficultySync=" + allowWorldDifficultySync + "\ndurabilityMultiplier=" + customBlockDurabilityMultiplier + "\n");
        for (CustomEntry entry : customEntries) {
            data.append("custom=" + entry.blockId + "," + entry.toolType + "," + entry.count + "\n");
        }
        return data.toString();
    }

    /**
     * With acceptVisibleValues false, difficultySync and durabilityMultiplier keep their values
     * while the other keys still apply; absent keys keep theirs too, but the custom list is always
     * replaced.
     */
    public static void deserializeAllSettings(String data, boolean acceptVisibleValues) {
        customEntries.clear();
        for (String line : data.split("\n")) {
            // key is the text before the first '=' and value is everything after it; parseBoolean
            // below gives true only for "true" in any letter case.
            String key = line.split("=")[0].trim();
            String value = line.substring(line.indexOf('=') + 1).trim();
            if (key.equals("tree")) isTreeEnabled = Boolean.parseBoolean(value);
            else if (key.equals("ore")) isOreEnabled = Boolean.parseBoolean(value);
            else if (key.equals("shovel")) isShovelEnabled = Boolean.parseBoolean(value);
            else if (key.equals("difficultySync") && acceptVisibleValues) allowWorldDifficultySync = Boolean.parseBoolean(value);
            else if (key.equals("durabilityMultiplier") && acceptVisibleValues) customBlockDurabilityMultiplier = Integer.parseInt(value);
            else if (key.equals("custom")) {
                // Needs three comma-separated parts with a whole number last, or it throws and the
                // parse stops.
                String[] parts = value.split(",");
                customEntries.add(new CustomEntry(parts[0], parts[1], Integer.parseInt(parts[2])));
            }
        }
    }

    // Difficulty sync: Peaceful and Easy 1, Normal 2, Hard 3.
    public static int getCustomBlockDurabilityMultiplier(Level level) {
        if (!allowWorldDifficultySync || level == null) return customBlockDurabilityMultiplier;
        return Math.max(1, level.getDifficulty().ordinal());
    }

    public static void clampCustomEntryCounts(Level level) {
        // Integer division: the cap is 64 at cost 1, 32 at cost 2 and 21 at cost 3.
        int max = MAX_CHAIN_BLOCKS / getCustomBlockDurabilityMultiplier(level);
        for (CustomEntry entry : customEntries) {
            // For example, 99 at cost 2 becomes 32, and 0 or -5 becomes 1.
            entry.count = Math.max(1, Math.min(max, entry.count));
        }
    }
}
