// Stand-in for Minecraft's VillagerData: here only the profession (m_35571_ getProfession).
package net.minecraft.world.entity.npc;

public record VillagerData(VillagerProfession m_35571_) {
    public VillagerData m_35565_(VillagerProfession profession) {
        return new VillagerData(profession);
    }
}
