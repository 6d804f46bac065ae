// Stand-in for Minecraft's SummonedEntityTrigger: records each player it was triggered for, with the entity.
package net.minecraft.advancements.critereon;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public class SummonedEntityTrigger {
    public final List<Map.Entry<ServerPlayer, Entity>> triggered = new ArrayList<>();

    public void m_68256_(ServerPlayer player, Entity entity) {
        triggered.add(Map.entry(player, entity));
    }
}
