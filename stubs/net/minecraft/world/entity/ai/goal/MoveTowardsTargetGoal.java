// Stand-in for Minecraft's MoveTowardsTargetGoal: a vanilla goal, constructed only, never usable here.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

public class MoveTowardsTargetGoal extends Goal {
    public MoveTowardsTargetGoal(Mob mob, double speed, float within) {
    }

    @Override
    public boolean m_8036_() {
        return false;
    }
}
