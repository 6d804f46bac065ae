// Stand-in for Minecraft's GolemRandomStrollInVillageGoal: a vanilla goal, constructed only, never usable here.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

public class GolemRandomStrollInVillageGoal extends Goal {
    public GolemRandomStrollInVillageGoal(Mob mob, double speed) {
    }

    @Override
    public boolean m_8036_() {
        return false;
    }
}
