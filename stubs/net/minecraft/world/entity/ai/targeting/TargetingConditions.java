// Stand-in for Minecraft's TargetingConditions: a target is valid when alive and within range.
package net.minecraft.world.entity.ai.targeting;

import net.minecraft.world.entity.LivingEntity;

public class TargetingConditions {
    private double range = -1.0D;

    /**
     * Both factories give the same conditions here; Minecraft's combat conditions also check
     * whether the target can be attacked.
     */
    public static TargetingConditions m_148352_() {
        return new TargetingConditions();
    }

    public static TargetingConditions m_148353_() {
        return new TargetingConditions();
    }

    public TargetingConditions m_26883_(double range) {
        this.range = range;
        return this;
    }

    public boolean test(LivingEntity attacker, LivingEntity target) {
        return target.m_21223_() > 0.0F
                && (range < 0.0D || attacker == null || attacker.m_20182_().m_82557_(target.m_20182_()) <= range * range);
    }
}
