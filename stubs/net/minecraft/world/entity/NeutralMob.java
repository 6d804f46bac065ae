// Stand-in for Minecraft's NeutralMob: anger time and target, counted down on the server.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.server.level.ServerLevel;

public interface NeutralMob {
    int m_6784_();

    void m_7870_(int time);

    UUID m_6120_();

    void m_6925_(UUID target);

    void m_6825_();

    default void m_21666_(ServerLevel level, boolean updateAnger) {
        if (m_6784_() > 0) {
            m_7870_(m_6784_() - 1);
            if (m_6784_() == 0) {
                m_6925_(null);
            }
        }
    }
}
