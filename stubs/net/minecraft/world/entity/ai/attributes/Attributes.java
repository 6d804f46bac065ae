// Stand-in for Minecraft's Attributes: max health, movement speed, knockback resistance, attack damage.
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
    public static final Attribute f_22276_ = new Attribute("generic.max_health", 20.0D);
    public static final Attribute f_22279_ = new Attribute("generic.movement_speed", 0.7D);
    public static final Attribute f_22278_ = new Attribute("generic.knockback_resistance", 0.0D);
    public static final Attribute f_22281_ = new Attribute("generic.attack_damage", 2.0D);
}
