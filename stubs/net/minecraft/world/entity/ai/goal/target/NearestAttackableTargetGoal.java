// Stand-in for Minecraft's NearestAttackableTargetGoal: keeps its target class and predicate; never used here.
package net.minecraft.world.entity.ai.goal.target;

import java.util.function.Predicate;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
    public final Class<T> targetType;
    public final Predicate<LivingEntity> selector;

    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, int interval, boolean mustSee, boolean mustReach, Predicate<LivingEntity> selector) {
        super(mob, mustSee, mustReach);
        this.targetType = targetType;
        this.selector = selector;
    }

    /**
     * Never starts in this stub, unlike Minecraft, where it searches for the nearest matching
     * target.
     */
    @Override
    public boolean m_8036_() {
        return false;
    }
}
