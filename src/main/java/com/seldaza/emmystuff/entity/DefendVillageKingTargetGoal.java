/*
 * Picks an attack target for a RoyalGolem's target selector. m_8036_ scans players in a box around
 * the golem and stores, in potentialTarget, the entity that a crowned player's m_142581_ returns.
 * m_8056_ then hands that stored entity to the golem, so it relies on m_8036_ having just returned
 * true.
 */
package com.seldaza.emmystuff.entity;

import com.seldaza.emmystuff.EmmyStuff;

import java.util.EnumSet;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.target.TargetGoal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;

public class DefendVillageKingTargetGoal extends TargetGoal {
    private final RoyalGolem golem;
    @Nullable
    private LivingEntity potentialTarget;
    /**
     * Built once per goal and reused on every scan; the 64 passed to m_26883_ caps the range of
     * the player search.
     */
    private final TargetingConditions attackTargeting = TargetingConditions.m_148352_().m_26883_(64.0D);

    public DefendVillageKingTargetGoal(RoyalGolem pGolem) {
        super(pGolem, false, true);
        this.golem = pGolem;
        // Claiming only TARGET lets this goal run alongside movement and look goals, competing
        // only with other target goals.
        this.m_7021_(EnumSet.of(Goal.Flag.TARGET));
    }

    public boolean m_8036_() {
        AABB aabb = this.golem.m_142469_().m_82377_(10.0D, 8.0D, 10.0D);
        List<Player> list = this.golem.f_19853_.m_45955_(this.attackTargeting, this.golem, aabb);
        // Cleared first so that a target from an earlier scan is never reused when no crowned
        // player qualifies now.
        this.potentialTarget = null;

        // Target whoever last hurt a nearby player wearing the villager crown
        for (Player player : list) {
            // When several crowned players qualify, later matches overwrite earlier ones, so the
            // last one in the list wins.
            if (player.m_6844_(EquipmentSlot.HEAD).m_41720_() == EmmyStuff.VILLAGER_CROWN.get() && player.m_142581_() != null) {
                this.potentialTarget = player.m_142581_();
            }
        }

        if (this.potentialTarget == null) {
            return false;
        } else {
            // A non-player target is always accepted, while a player target is refused when its
            // m_5833_ or m_7500_ is true.
            return !(this.potentialTarget instanceof Player) || !this.potentialTarget.m_5833_() && !((Player)this.potentialTarget).m_7500_();
        }
    }

    public void m_8056_() {
        this.golem.m_6710_(this.potentialTarget);
        super.m_8056_();
    }
}
