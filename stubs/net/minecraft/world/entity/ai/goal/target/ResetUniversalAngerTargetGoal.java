// Stand-in for Minecraft's ResetUniversalAngerTargetGoal: a vanilla goal, constructed only, never usable here.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;

public class ResetUniversalAngerTargetGoal extends Goal {
    public ResetUniversalAngerTargetGoal(Mob mob, boolean alertOthers) {
    }

    @Override
    public boolean m_8036_() {
        return false;
    }
}
