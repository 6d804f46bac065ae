// Stand-in for Minecraft's Level: its entities, blocks and time of day, and a record of particles, sounds and entity events.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Level {
    public final boolean f_46443_;
    public final List<Entity> entities = new ArrayList<>();
    public final List<ParticleOptions> particles = new ArrayList<>();
    public final List<Sound> sounds = new ArrayList<>();
    public final List<EntityEvent> entityEvents = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private long dayTime;

    public record Sound(Entity entity, SoundEvent sound, float pitch) { }

    public record EntityEvent(Entity entity, byte id) { }

    public Level(boolean isClientSide) {
        this.f_46443_ = isClientSide;
    }

    public boolean m_5776_() {
        return f_46443_;
    }

    public void m_8615_(long time) {
        dayTime = time;
    }

    /**
     * Day here is the first 12000 of every 24000 ticks (30000 % 24000 = 6000, so day); Minecraft's
     * Level judges it from sky darkness instead, which weather also changes.
     */
    public boolean m_46461_() {
        return dayTime % 24000 < 12000;
    }

    public boolean m_7967_(Entity entity) {
        return entities.add(entity);
    }

    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
        return entities.stream().filter(e -> type.isInstance(e) && e.m_142469_().intersects(box)).map(type::cast).toList();
    }

    public List<Player> m_45955_(TargetingConditions conditions, LivingEntity entity, AABB box) {
        return m_45976_(Player.class, box).stream().filter(p -> conditions.test(entity, p)).toList();
    }

    public <T extends LivingEntity> T m_45963_(Class<? extends T> type, TargetingConditions conditions, LivingEntity entity, double x, double y, double z, AABB box) {
        Vec3 from = new Vec3(x, y, z);
        return m_45976_(type, box).stream().filter(e -> conditions.test(entity, e))
                .min(Comparator.comparingDouble(e -> e.m_20182_().m_82557_(from))).orElse(null);
    }

    public BlockState m_8055_(BlockPos pos) {
        return blocks.getOrDefault(pos, BlockState.AIR);
    }

    public void m_46597_(BlockPos pos, BlockState state) {
        blocks.put(pos, state);
    }

    /**
     * Only the particle is recorded; position and velocity are ignored.
     */
    public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
        particles.add(particle);
    }

    public void m_7605_(Entity entity, byte id) {
        entityEvents.add(new EntityEvent(entity, id));
    }
}
