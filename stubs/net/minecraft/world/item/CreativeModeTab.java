// Stand-in for Minecraft's CreativeModeTab: MISC, TOOLS and COMBAT.
package net.minecraft.world.item;

public record CreativeModeTab(String label) {
    public static final CreativeModeTab f_40753_ = new CreativeModeTab("misc");
    public static final CreativeModeTab f_40756_ = new CreativeModeTab("tools");
    public static final CreativeModeTab f_40757_ = new CreativeModeTab("combat");
}
