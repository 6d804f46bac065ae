// Stand-in for Minecraft's Villager: its villager data and its memories (a plain map).
package net.minecraft.world.entity.npc;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.level.Level;

/**
 * Extends Mob directly here, rather than Minecraft's AbstractVillager, so there are no trading or
 * ageing members.
 */
public class Villager extends Mob {
    public final Map<MemoryModuleType, Object> memories = new HashMap<>();
    private VillagerData villagerData = new VillagerData(VillagerProfession.f_35585_);

    public Villager(EntityType<? extends Villager> type, Level level) {
        super(type, level);
    }

    public VillagerData m_7141_() {
        return villagerData;
    }

    public void m_141967_(VillagerData data) {
        this.villagerData = data;
    }

    public void m_35428_(MemoryModuleType memory) {
        memories.remove(memory);
    }
}
