// Stand-in for Minecraft's BlockParticleOption: a block particle of a state, at a position.
package net.minecraft.core.particles;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class BlockParticleOption implements ParticleOptions {
    public final ParticleType type;
    public final BlockState state;
    public BlockPos pos;

    public BlockParticleOption(ParticleType type, BlockState state) {
        this.type = type;
        this.state = state;
    }

    public BlockParticleOption setPos(BlockPos pos) {
        this.pos = pos;
        return this;
    }
}
