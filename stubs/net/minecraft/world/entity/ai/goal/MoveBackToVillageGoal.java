// Stand-in for Minecraft's MoveBackToVillageGoal: a vanilla goal, constructed only, never usable here.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

public class MoveBackToVillageGoal extends Goal {
    public MoveBackToVillageGoal(Mob mob, double speed, boolean checkNoActionTime) {
    }

    @Override
    public boolean m_8036_() {
        return false;
    }
}
