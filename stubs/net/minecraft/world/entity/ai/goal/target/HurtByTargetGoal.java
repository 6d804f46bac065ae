// Stand-in for Minecraft's HurtByTargetGoal: a vanilla goal, constructed only, never usable here.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;

public class HurtByTargetGoal extends Goal {
    public HurtByTargetGoal(Mob mob, Class<?>... toIgnoreDamage) {
    }

    @Override
    public boolean m_8036_() {
        return false;
    }
}
