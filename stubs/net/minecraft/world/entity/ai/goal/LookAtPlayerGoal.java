// Stand-in for Minecraft's LookAtPlayerGoal: a vanilla goal, constructed only, never usable here.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

public class LookAtPlayerGoal extends Goal {
    public LookAtPlayerGoal(Mob mob, Class<?> lookAtType, float distance) {
    }

    @Override
    public boolean m_8036_() {
        return false;
    }
}
