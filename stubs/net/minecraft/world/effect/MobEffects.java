// Stand-in for Minecraft's MobEffects: BAD_OMEN and HERO_OF_THE_VILLAGE.
package net.minecraft.world.effect;

public class MobEffects {
    public static final MobEffect f_19594_ = new MobEffect();
    public static final MobEffect f_19595_ = new MobEffect();
}
