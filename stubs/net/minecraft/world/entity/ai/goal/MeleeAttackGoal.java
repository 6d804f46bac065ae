// Stand-in for Minecraft's MeleeAttackGoal: a vanilla goal, constructed only, never usable here.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

public class MeleeAttackGoal extends Goal {
    public MeleeAttackGoal(Mob mob, double speed, boolean followEven) {
    }

    @Override
    public boolean m_8036_() {
        return false;
    }
}
