// Stand-in for Minecraft's GoalSelector: each tick, in priority order, stops, ticks or starts its goals.
package net.minecraft.world.entity.ai.goal;

import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class GoalSelector {
    public final Map<Goal, Integer> goals = new LinkedHashMap<>();
    private final Set<Goal> running = new HashSet<>();

    public void m_25352_(int priority, Goal goal) {
        goals.put(goal, priority);
    }

    /**
     * Goals here run together whatever their flags, whereas Minecraft lets only one running goal
     * hold each flag.
     */
    public void m_25373_() {
        for (Goal goal : goals.keySet().stream().sorted(Comparator.comparing(goals::get)).toList()) {
            if (running.contains(goal)) {
                if (goal.m_8045_()) {
                    goal.m_8037_();
                } else {
                    running.remove(goal);
                    goal.m_8041_();
                }
            } else if (goal.m_8036_()) {
                running.add(goal);
                goal.m_8056_();
            }
        }
    }
}
