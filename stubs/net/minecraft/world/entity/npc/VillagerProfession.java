// Stand-in for Minecraft's VillagerProfession: a named profession, NONE among them.
package net.minecraft.world.entity.npc;

public record VillagerProfession(String name) {
    public static final VillagerProfession f_35585_ = new VillagerProfession("none");
}
