/*
 * Makes a RoyalGolem pause near a hurt villager, look at it for a countdown, and then heal it.
 * m_8036_ picks the nearest villager in range whose health is below maximum, and m_8056_ starts
 * the countdown and switches on the golem's offer state. m_8037_ keeps looking and counts down,
 * and m_8041_ applies the heal and clears the villager.
 */
package com.seldaza.emmystuff.entity;

import java.util.EnumSet;

import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.npc.Villager;

public class HealVillagerGoal extends Goal {
    private static final TargetingConditions OFFER_TARGET_CONTEXT = TargetingConditions.m_148353_().m_26883_(6.0D);
    private final RoyalGolem golem;
    private Villager villager;
    private int tick;

    public HealVillagerGoal(RoyalGolem pGolem) {
        this.golem = pGolem;
        // Claiming MOVE as well as LOOK stops movement goals from running while the golem stands
        // and looks.
        this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    public boolean m_8036_() {
        if (!this.golem.f_19853_.m_46461_()) {
            return false;
        } else if (this.golem.m_21187_().nextBoolean()) {
            return false;
        } else {
            // The villager must be inside a box 6 wide on each side and 2 high around the golem,
            // and also within 6 by the targeting conditions.
            this.villager = this.golem.f_19853_.m_45963_(Villager.class, OFFER_TARGET_CONTEXT, this.golem, this.golem.m_20185_(), this.golem.m_20186_(), this.golem.m_20189_(), this.golem.m_142469_().m_82377_(6.0D, 2.0D, 6.0D));
            return this.villager != null && this.villager.m_21223_() < this.villager.m_21233_();
        }
    }

    public boolean m_8045_() {
        // The goal ends when the countdown reaches zero, or earlier if the villager reaches full
        // health some other way.
        return this.tick > 0 && this.villager != null && this.villager.m_21223_() < this.villager.m_21233_();
    }

    public void m_8056_() {
        this.tick = this.m_183277_(200);
        this.golem.offerHealth(true);
    }

    public void m_8041_() {
        // The 6 points of healing are applied whenever the goal stops, including when a
        // higher-priority goal interrupts it, not only when the countdown ends.
        this.villager.m_5634_(6.0F);
        this.golem.offerHealth(false);
        this.golem.doHealEffect(this.villager);
        this.villager = null;
    }

    public void m_8037_() {
        this.golem.m_21563_().m_24960_(this.villager, 30.0F, 30.0F);
        --this.tick;
    }
}
