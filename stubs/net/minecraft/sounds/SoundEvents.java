// Stand-in for Minecraft's SoundEvents: the sounds the mod plays, each named after its field.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    /**
     * Sound ids here are the field names, not vanilla's sound names.
     */
    public static final SoundEvent f_11673_ = of("f_11673_");
    public static final SoundEvent f_11911_ = of("f_11911_");
    public static final SoundEvent f_12008_ = of("f_12008_");
    public static final SoundEvent f_12009_ = of("f_12009_");
    public static final SoundEvent f_12010_ = of("f_12010_");
    public static final SoundEvent f_12057_ = of("f_12057_");
    public static final SoundEvent f_12058_ = of("f_12058_");
    public static final SoundEvent f_12059_ = of("f_12059_");

    private static SoundEvent of(String name) {
        return new SoundEvent(new ResourceLocation(name));
    }
}
