// Stand-in for Farmer's Delight's main class: its creative tab.
package vectorwing.farmersdelight;

import net.minecraft.world.item.CreativeModeTab;

public class FarmersDelight {
    public static final CreativeModeTab CREATIVE_TAB = new CreativeModeTab("farmersdelight");
}
