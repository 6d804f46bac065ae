// Stand-in for Minecraft's CriteriaTriggers: SUMMONED_ENTITY.
package net.minecraft.advancements;

import net.minecraft.advancements.critereon.SummonedEntityTrigger;

public class CriteriaTriggers {
    /**
     * Not passed through vanilla's trigger registration, unlike vanilla.
     */
    public static final SummonedEntityTrigger f_10580_ = new SummonedEntityTrigger();
}
