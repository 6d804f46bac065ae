// Stand-in for Minecraft's BlockState: a block, by name.
package net.minecraft.world.level.block.state;

public record BlockState(String name) {
    public static final BlockState AIR = new BlockState("air");

    public boolean m_60795_() {
        return this.equals(AIR);
    }
}
