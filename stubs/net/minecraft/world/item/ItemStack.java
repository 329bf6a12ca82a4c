// Stand-in for Minecraft's ItemStack: a tool's tag, max damage and the damage it took.
package net.minecraft.world.item;

import net.minecraft.tags.TagKey;

public class ItemStack {
    private final TagKey<ItemStack> tag;
    private final int maxDamage;
    private int damage;

    public ItemStack(TagKey<ItemStack> tag, int maxDamage) { this.tag = tag; this.maxDamage = maxDamage; }
    public boolean is(TagKey<ItemStack> tag) { return this.tag == tag; }
    public boolean isDamageableItem() { return maxDamage > 0; }
    public int getMaxDamage() { return maxDamage; }
    public int getDamageValue() { return damage; }
    public void setDamageValue(int damage) { this.damage = damage; }
}
