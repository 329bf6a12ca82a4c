// Minecraft stand-in.
package net.minecraft.world.item;

public class ItemStack {
    private final String tag;
    private final int maxDamage;
    private int damage;

    public ItemStack(String tag, int maxDamage) { this.tag = tag; this.maxDamage = maxDamage; }
    public boolean is(String tag) { return tag.equals(this.tag); }
    public boolean isDamageableItem() { return maxDamage > 0; }
    public int getMaxDamage() { return maxDamage; }
    public int getDamageValue() { return damage; }
    /**
     * Not clamped to 0..max damage, unlike Minecraft's.
     */
    public void setDamageValue(int damage) { this.damage = damage; }
}
