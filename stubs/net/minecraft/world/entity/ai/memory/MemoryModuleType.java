// Stand-in for Minecraft's MemoryModuleType: JOB_SITE and POTENTIAL_JOB_SITE.
package net.minecraft.world.entity.ai.memory;

public class MemoryModuleType {
    public static final MemoryModuleType f_26360_ = new MemoryModuleType();
    public static final MemoryModuleType f_26361_ = new MemoryModuleType();
}
