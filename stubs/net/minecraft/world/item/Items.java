// Stand-in for Minecraft's Items: EMERALD and POTION.
package net.minecraft.world.item;

public class Items {
    public static final Item f_42616_ = new Item(new Item.Properties());
    public static final Item f_42589_ = new Item(new Item.Properties());
}
