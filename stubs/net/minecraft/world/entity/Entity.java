// Stand-in for Minecraft's Entity: type, level, position, rotation, motion, synched data, sounds and events.
package net.minecraft.world.entity;

import java.util.Random;

import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    private static int nextId;
    private final int id = ++nextId;
    private final EntityType<?> type;
    public Level f_19853_;
    protected final Random f_19796_ = new Random();
    protected final SynchedEntityData f_19804_ = new SynchedEntityData();
    public float f_19793_;
    private Vec3 position = new Vec3(0.0D, 0.0D, 0.0D);
    private Vec3 deltaMovement = position;
    private float yRot;
    private float xRot;
    private boolean removed;
    private boolean shiftKeyDown;
    private boolean invisible;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.f_19853_ = level;
        this.m_8097_();
    }

    protected void m_8097_() {
    }

    public int m_142049_() {
        return id;
    }

    public EntityType<?> m_6095_() {
        return type;
    }

    public double m_20185_() {
        return position.x();
    }

    public double m_20186_() {
        return position.y();
    }

    public double m_20189_() {
        return position.z();
    }

    public Vec3 m_20182_() {
        return position;
    }

    public void m_20219_(Vec3 position) {
        this.position = position;
    }

    public float m_146908_() {
        return yRot;
    }

    public float m_146909_() {
        return xRot;
    }

    public void m_146922_(float yRot) {
        this.yRot = yRot;
    }

    public void m_146926_(float xRot) {
        this.xRot = xRot;
    }

    public double m_20208_(double scale) {
        return m_20185_() + m_20205_() * (2.0D * f_19796_.nextDouble() - 1.0D) * scale;
    }

    public double m_20187_() {
        return m_20186_() + height() * f_19796_.nextDouble();
    }

    public double m_20262_(double scale) {
        return m_20189_() + m_20205_() * (2.0D * f_19796_.nextDouble() - 1.0D) * scale;
    }

    public Vec3 m_20184_() {
        return deltaMovement;
    }

    public void m_20256_(Vec3 deltaMovement) {
        this.deltaMovement = deltaMovement;
    }

    public float m_20205_() {
        return type == null ? 0.6F : type.width;
    }

    private float height() {
        return type == null ? 1.8F : type.height;
    }

    public float m_20192_() {
        return height() * 0.85F;
    }

    public AABB m_142469_() {
        double half = m_20205_() / 2.0D;
        return new AABB(m_20185_() - half, m_20186_(), m_20189_() - half, m_20185_() + half, m_20186_() + height(), m_20189_() + half);
    }

    public void m_146870_() {
        removed = true;
        f_19853_.entities.remove(this);
    }

    public boolean m_146910_() {
        return removed;
    }

    public boolean m_6469_(DamageSource source, float amount) {
        return false;
    }

    /**
     * Records sound and pitch, drops volume and ignores silence; Minecraft's skips silent entities
     * and passes volume to the level.
     */
    public void m_5496_(SoundEvent sound, float volume, float pitch) {
        f_19853_.sounds.add(new Level.Sound(this, sound, pitch));
    }

    public boolean m_5833_() {
        return false;
    }

    public boolean m_6047_() {
        return shiftKeyDown;
    }

    public void m_20260_(boolean shiftKeyDown) {
        this.shiftKeyDown = shiftKeyDown;
    }

    public boolean m_20145_() {
        return invisible;
    }

    public void m_6842_(boolean invisible) {
        this.invisible = invisible;
    }

    /**
     * Spawns even an empty stack or on a client level, where Minecraft's returns null.
     */
    public ItemEntity m_19983_(ItemStack stack) {
        ItemEntity item = new ItemEntity(f_19853_, m_20185_(), m_20186_(), m_20189_(), stack);
        f_19853_.m_7967_(item);
        return item;
    }

    public void m_7822_(byte id) {
    }

    /**
     * Empty here; Minecraft's tick runs baseTick.
     */
    public void m_8119_() {
    }

    /**
     * Empty here; Minecraft's applies the attacker's and target's post-hit enchantment effects.
     */
    public void m_19970_(LivingEntity attacker, Entity target) {
    }
}
