/*
 * Defines a golem mob that fights Enemy mobs and the attackers of crowned players, heals
 * villagers, and heals itself over time. Server-side code sets attackAnimationTick and
 * offerHealthTick and broadcasts entity events 4, 11 and 34. m_7822_ replays those events on the
 * other side, so both sides see the same counters through the two getters. NeutralMob anger state
 * lives in remainingPersistentAngerTime and persistentAngerTarget, which m_21666_ updates on the
 * server during each m_8107_.
 */
package com.seldaza.emmystuff.entity;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.util.TimeUtil;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.NeutralMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.GolemRandomStrollInVillageGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.MoveBackToVillageGoal;
import net.minecraft.world.entity.ai.goal.MoveTowardsTargetGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.goal.target.ResetUniversalAngerTargetGoal;
import net.minecraft.world.entity.animal.AbstractGolem;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;

public class RoyalGolem extends AbstractGolem implements NeutralMob {
    private int attackAnimationTick;
    /**
     * Set to 200 when the golem offers health and counted down by one in each m_8107_.
     */
    private int offerHealthTick;
    /**
     * Ticks left until the next self-heal; nextInt(100, 400) gives 100 to 399 because the upper
     * bound is exclusive.
     */
    private int healTick;
    private static final UniformInt PERSISTENT_ANGER_TIME = TimeUtil.m_145020_(20, 39);
    private int remainingPersistentAngerTime;
    /**
     * Synced boolean flag, defined as false in m_8097_, that gates the one-time particle burst in
     * m_8119_.
     */
    private static final EntityDataAccessor<Boolean> ID_UPGRADED;
    @Nullable
    private UUID persistentAngerTarget;

    public RoyalGolem(EntityType<? extends RoyalGolem> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
        this.f_19793_ = 1.0F;
        // The first delay is random too, so golems created together do not heal in step.
        this.healTick = this.f_19796_.nextInt(100, 400);
    }

    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(ID_UPGRADED, false);
    }

    protected void m_8099_() {
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.0D, true));
        this.f_21345_.m_25352_(2, new MoveTowardsTargetGoal(this, 0.9D, 32.0F));
        this.f_21345_.m_25352_(2, new MoveBackToVillageGoal(this, 0.6D, false));
        this.f_21345_.m_25352_(4, new GolemRandomStrollInVillageGoal(this, 0.6D));
        // At priority 5 this goal cannot start while the melee, move-towards, move-back or stroll
        // goals hold MOVE.
        this.f_21345_.m_25352_(5, new HealVillagerGoal(this));
        this.f_21345_.m_25352_(7, new LookAtPlayerGoal(this, Player.class, 6.0F));
        this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
        // Placed ahead of HurtByTargetGoal, so defending a crowned player outranks retaliating for
        // the golem's own damage.
        this.f_21346_.m_25352_(1, new DefendVillageKingTargetGoal(this));
        this.f_21346_.m_25352_(2, new HurtByTargetGoal(this));
        // Only mobs that implement Enemy are picked as nearest targets.
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, Mob.class, 5, false, false, target -> target instanceof Enemy));
        this.f_21346_.m_25352_(4, new ResetUniversalAngerTargetGoal(this, false));
    }

    public static AttributeSupplier.Builder createAttributes() {
        // The 25 set for f_22281_ is the value that getAttackDamage reads in m_7327_.
        return Mob.m_21552_().m_22268_(Attributes.f_22276_, 200.0D).m_22268_(Attributes.f_22279_, 0.25D).m_22268_(Attributes.f_22278_, 1.0D).m_22268_(Attributes.f_22281_, 25.0D);
    }

    protected int m_7302_(int pAir) {
        // Returns pAir unchanged, so the value the caller would otherwise reduce keeps its amount.
        return pAir;
    }

    public int m_6784_() {
        return this.remainingPersistentAngerTime;
    }

    public void m_7870_(int pTime) {
        this.remainingPersistentAngerTime = pTime;
    }

    public UUID m_6120_() {
        return this.persistentAngerTarget;
    }

    public void m_6925_(@Nullable UUID pTarget) {
        this.persistentAngerTarget = pTarget;
    }

    public void m_6825_() {
        // Draws a fresh anger duration from PERSISTENT_ANGER_TIME on each call.
        this.m_7870_(PERSISTENT_ANGER_TIME.m_142270_(this.f_19796_));
    }

    private float getAttackDamage() {
        return (float)this.m_21133_(Attributes.f_22281_);
    }

    public void m_8119_() {
        // Once the flag is set to true, later ticks skip this block, so the burst of 20 particles
        // happens at most once per instance.
        if (!this.f_19804_.m_135370_(ID_UPGRADED)) {
            for(int i = 0; i < 20; ++i) {
                this.f_19853_.m_7106_(ParticleTypes.f_123748_, this.m_20208_(1.0D), this.m_20187_(), this.m_20262_(1.0D), 0.0D, 0.0D, 0.0D);
            }

            this.f_19804_.m_135381_(ID_UPGRADED, true);
        }

        super.m_8119_();
    }

    public void m_8107_() {
        super.m_8107_();
        if (this.attackAnimationTick > 0) {
            --this.attackAnimationTick;
        }

        if (this.offerHealthTick > 0) {
            --this.offerHealthTick;
        }

        // Self-healing runs only while m_46461_ is true and the golem is hurt; the timer pauses
        // otherwise.
        if (this.f_19853_.m_46461_() && this.m_21223_() < this.m_21233_()) {
            if (this.healTick > 0) {
                --this.healTick;
            } else {
                // Two floats in [0, 1) give a difference in (-1, 1), so the pitch falls between
                // 0.8 and 1.2.
                float pitch = 1.0F + (this.f_19796_.nextFloat() - this.f_19796_.nextFloat()) * 0.2F;
                this.m_5496_(SoundEvents.f_12009_, 1.0F, pitch);

                for(int i = 0; i < 20; ++i) {
                    this.f_19853_.m_7106_(ParticleTypes.f_123748_, this.m_20208_(1.0D), this.m_20187_(), this.m_20262_(1.0D), 0.0D, 0.0D, 0.0D);
                }

                // Reroll the delay before healing 20, so the next heal waits another 100 to 399
                // ticks.
                this.healTick = this.f_19796_.nextInt(100, 400);
                this.m_5634_(20.0F);
            }
        }

        // Horizontal speed squared must exceed a tiny threshold, and only one tick in five passes
        // nextInt(5), so footstep particles come only while moving.
        if (this.m_20184_().m_165925_() > 2.500000277905201E-7D && this.f_19796_.nextInt(5) == 0) {
            int x = Mth.m_14107_(this.m_20185_());
            // Samples the block 0.2 below the feet, which is the block being stood on.
            int y = Mth.m_14107_(this.m_20186_() - 0.2F);
            int z = Mth.m_14107_(this.m_20189_());
            BlockPos blockpos = new BlockPos(x, y, z);
            BlockState blockstate = this.f_19853_.m_8055_(blockpos);
            // Air has no texture for a block particle, so it is skipped.
            if (!blockstate.m_60795_()) {
                this.f_19853_.m_7106_((new BlockParticleOption(ParticleTypes.f_123794_, blockstate)).setPos(blockpos), this.m_20185_() + (this.f_19796_.nextFloat() - 0.5D) * this.m_20205_(), this.m_20186_() + 0.1D, this.m_20189_() + (this.f_19796_.nextFloat() - 0.5D) * this.m_20205_(), 4.0D * (this.f_19796_.nextFloat() - 0.5D), 0.5D, (this.f_19796_.nextFloat() - 0.5D) * 4.0D);
            }
        }

        if (!this.f_19853_.f_46443_) {
            // The cast to ServerLevel is valid only on the server side, so anger is updated only
            // there.
            this.m_21666_((ServerLevel)this.f_19853_, true);
        }

    }

    public boolean m_6549_(EntityType<?> pEntityType) {
        return pEntityType == EntityType.f_20532_ ? false : super.m_6549_(pEntityType);
    }

    public boolean m_7327_(Entity pEntity) {
        this.attackAnimationTick = 10;
        // Event 4 makes m_7822_ on the other side start the same 10-tick swing and play its sound.
        this.f_19853_.m_7605_(this, (byte)4);
        float damage = this.getAttackDamage();
        // The (int)damage > 0 guard keeps nextInt from receiving 0, which throws. With damage 25
        // this gives 12.5 + 0..24, so 12.5 to 36.5. Below 1, damage is used as is.
        float amount = (int)damage > 0 ? damage / 2.0F + this.f_19796_.nextInt((int)damage) : damage;
        boolean hurt = pEntity.m_6469_(DamageSource.m_19370_(this), amount);
        if (hurt) {
            // The upward push of 0.4 is applied only when the damage actually landed.
            pEntity.m_20256_(pEntity.m_20184_().m_82520_(0.0D, 0.4F, 0.0D));
            this.m_19970_(this, pEntity);
        }

        this.m_5496_(SoundEvents.f_12057_, 1.0F, 1.0F);
        return hurt;
    }

    public boolean m_6469_(DamageSource pSource, float pAmount) {
        // Crackiness is read before the damage is applied, so the sound plays only when the health
        // fraction moves into a different crackiness level.
        IronGolem.Crackiness crackiness = this.getCrackiness();
        boolean hurt = super.m_6469_(pSource, pAmount);
        if (hurt && this.getCrackiness() != crackiness) {
            this.m_5496_(SoundEvents.f_12058_, 1.0F, 1.0F);
        }

        return hurt;
    }

    public IronGolem.Crackiness getCrackiness() {
        return IronGolem.Crackiness.m_28901_(this.m_21223_() / this.m_21233_());
    }

    public void m_7822_(byte pId) {
        // Ids 4, 11 and 34 must match those sent by m_7327_ and offerHealth; any other id goes to
        // the superclass.
        if (pId == 4) {
            this.attackAnimationTick = 10;
            this.m_5496_(SoundEvents.f_12057_, 1.0F, 1.0F);
        } else if (pId == 11) {
            this.offerHealthTick = 200;
        } else if (pId == 34) {
            this.offerHealthTick = 0;
        } else {
            super.m_7822_(pId);
        }

    }

    /**
     * Updates the local counter and broadcasts the matching event, 11 for on or 34 for off, so the
     * other side mirrors it.
     */
    public void offerHealth(boolean offerHealth) {
        if (offerHealth) {
            this.offerHealthTick = 200;
            this.f_19853_.m_7605_(this, (byte)11);
        } else {
            this.offerHealthTick = 0;
            this.f_19853_.m_7605_(this, (byte)34);
        }

    }

    public void doHealEffect(Villager villager) {
        float pitch = 1.0F + (this.f_19796_.nextFloat() - this.f_19796_.nextFloat()) * 0.2F;
        villager.m_5496_(SoundEvents.f_11911_, 1.0F, pitch);
        // Event 14 is broadcast for the villager, not the golem, so the villager handles it.
        villager.f_19853_.m_7605_(villager, (byte)14);
    }

    protected SoundEvent m_7975_(DamageSource pDamageSource) {
        return SoundEvents.f_12008_;
    }

    protected SoundEvent m_5592_() {
        return SoundEvents.f_12059_;
    }

    protected void m_7355_(BlockPos pPos, BlockState pState) {
        this.m_5496_(SoundEvents.f_12010_, 1.0F, 1.0F);
    }

    public Vec3 m_7939_() {
        return new Vec3(0.0D, 0.875F * this.m_20192_(), this.m_20205_() * 0.4F);
    }

    public int getOfferHealthTick() {
        return this.offerHealthTick;
    }

    public int getAttackAnimationTick() {
        return this.attackAnimationTick;
    }

    public Packet<?> m_5654_() {
        // Forge's spawning packet lets the client create this mod-registered entity type.
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    static {
        // Registered once for the class with a boolean serializer; m_8097_ gives each instance its
        // default value.
        ID_UPGRADED = SynchedEntityData.m_135353_(RoyalGolem.class, EntityDataSerializers.f_135035_);
    }
}
