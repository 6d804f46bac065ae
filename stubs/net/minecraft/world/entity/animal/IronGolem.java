// Stand-in for Minecraft's IronGolem, with its crackiness stages by health fraction.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/**
 * Adds no goals or attributes of its own, unlike Minecraft's iron golem.
 */
public class IronGolem extends AbstractGolem {
    public IronGolem(EntityType<? extends IronGolem> type, Level level) {
        super(type, level);
    }

    public enum Crackiness {
        NONE, LOW, MEDIUM, HIGH;

        public static Crackiness m_28901_(float fraction) {
            return fraction < 0.25F ? HIGH : fraction < 0.5F ? MEDIUM : fraction < 0.75F ? LOW : NONE;
        }
    }
}
