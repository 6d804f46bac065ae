// Stand-in for Minecraft's ParticleTypes: HAPPY_VILLAGER and BLOCK.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final ParticleType f_123748_ = new ParticleType();
    public static final ParticleType f_123794_ = new ParticleType();
}
