/*
 * Implements a sceptre that stores a charge as the float "RoyalPower" in the stack's tag, capped
 * at 1000, and spends it on the entity the item is used on. m_6880_ picks a branch by target type
 * and calls usePower for that branch's cost. World changes happen only after the cost is paid and
 * only where m_5776_ is false. chargePower refills the tag from m_7836_ and when the creative-list
 * stack is built. The bar methods read the same tag, so the bar shows the remaining charge.
 */
package com.seldaza.emmystuff.item;

import java.util.List;

import com.seldaza.emmystuff.EmmyStuff;
import com.seldaza.emmystuff.entity.RoyalGolem;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.core.NonNullList;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class VillagerSceptreItem extends Item {

    public VillagerSceptreItem(Item.Properties properties) {
        super(properties);
    }

    /**
     * Sneak-use on a villager resets its profession, use on an iron golem turns it
     * into a Royal Golem, use on a Royal Golem heals it.
     */
    @Override
    public InteractionResult m_6880_(ItemStack stack, Player player, LivingEntity entity, InteractionHand hand) {
        // The sneak check is tied to the villager test, so a sneaking use on an iron golem still
        // reaches the golem branches, while a non-sneaking use on a villager matches no branch and
        // returns PASS.
        if (player.m_6047_() && entity instanceof Villager villager) {
            // The cost is deducted whether or not m_5776_ is true; only the villager's memories
            // and profession depend on it.
            if (usePower(stack, 50f, player)) {
                if (!player.f_19853_.m_5776_()) {
                    villager.m_35428_(MemoryModuleType.f_26360_);
                    villager.m_35428_(MemoryModuleType.f_26361_);
                    villager.m_141967_(villager.m_7141_().m_35565_(VillagerProfession.f_35585_));
                }
                return InteractionResult.SUCCESS;
            }
        } else if (entity instanceof IronGolem) {
            if (usePower(stack, 500f, player)) {
                if (!player.f_19853_.m_5776_()) {
                    float pitch = entity.m_146909_();
                    float yaw = entity.m_146908_();
                    Vec3 vec = entity.m_20182_();
                    // The new golem copies the old one's position and both rotation angles before
                    // it is added, and then the iron golem is discarded, so one entity takes the
                    // other's place.
                    RoyalGolem golem = EmmyStuff.ROYAL_GOLEM.get().m_20615_(player.f_19853_);
                    golem.m_20219_(vec);
                    golem.m_146926_(pitch);
                    golem.m_146922_(yaw);
                    // The pitch is 1.0 plus the difference of two random floats times 0.2, so it
                    // lies between 0.8 and 1.2; for example 0.9 and 0.4 give 1.1.
                    float random = 1.0F + (player.m_21187_().nextFloat() - player.m_21187_().nextFloat()) * 0.2F;
                    entity.m_5496_(SoundEvents.f_12009_, 1f, random);
                    player.f_19853_.m_7967_(golem);
                    entity.m_146870_();

                    // Each server player found inside the golem's box grown by 5.0 on every side
                    // fires the criterion with the new golem.
                    List<ServerPlayer> players = golem.f_19853_.m_45976_(ServerPlayer.class, golem.m_142469_().m_82400_(5.0D));
                    for (ServerPlayer serverPlayer : players) {
                        CriteriaTriggers.f_10580_.m_68256_(serverPlayer, golem);
                    }
                }
                return InteractionResult.SUCCESS;
            }
        } else if (entity instanceof RoyalGolem) {
            if (entity.m_21223_() < entity.m_21233_() && usePower(stack, 25f, player)) {
                float health = entity.m_21223_();
                entity.m_5634_(25.0f);
                // Power is spent only below full health; when healing still leaves health
                // unchanged, the result is PASS and no sound or particles play.
                if (entity.m_21223_() == health) return InteractionResult.PASS;
                else {
                    float random = 1.0F + (player.m_21187_().nextFloat() - player.m_21187_().nextFloat()) * 0.2F;
                    entity.m_5496_(SoundEvents.f_12009_, 1f, random);
                    // Spawns twenty particles, each at a fresh position from m_20208_, m_20187_
                    // and m_20262_, with zero speed arguments.
                    for (int i = 0; i < 20; i++) {
                        entity.f_19853_.m_7106_(ParticleTypes.f_123748_, entity.m_20208_(1.0D), entity.m_20187_(), entity.m_20262_(1.0D), 0.0D, 0.0D, 0.0D);
                    }
                    return InteractionResult.SUCCESS;
                }
            }
        }
        return InteractionResult.PASS;
    }

    @Override
    public boolean m_142522_(ItemStack stack) {
        return true;
    }

    @Override
    public int m_142158_(ItemStack stack) {
        // Scales power to 0..13: 1000 gives 13, 500 gives 6.5, which rounds to 7, and 0 gives 0.
        return Math.round(getPower(stack) * 13.0f / 1000f);
    }

    @Override
    public int m_142159_(ItemStack stack) {
        // The arguments are constants, so the bar colour is the same at every charge level.
        return Mth.m_14169_(0.0f, 1.0f, 1.0f);
    }

    public static float getPower(ItemStack itemStack) {
        // Reads through m_41784_, the same call the write paths use; a stack without the key reads
        // 0.
        CompoundTag compoundtag = itemStack.m_41784_();
        return compoundtag.m_128457_("RoyalPower");
    }

    public static boolean chargePower(ItemStack itemStack, float amount) {
        CompoundTag compoundtag = itemStack.m_41784_();
        // Charging happens only below 1000, and the sum is clamped to 0..1000. For example, 990 +
        // 50 stores 1000 and returns true, while a stack already at 1000 returns false without a
        // write.
        if (compoundtag.m_128457_("RoyalPower") < 1000.0f) {
            compoundtag.m_128350_("RoyalPower", Mth.m_14036_(compoundtag.m_128457_("RoyalPower") + amount, 0f, 1000f));
            return true;
        }
        return false;
    }

    public static boolean usePower(ItemStack itemStack, float amount, Player player) {
        // When the player's f_35937_ ability flag is set, the method returns true and the tag is
        // never touched.
        if (player.m_150110_().f_35937_) return true;
        CompoundTag compoundtag = itemStack.m_41784_();
        // The comparison is strict, so the stored power must exceed the cost: 50 stored against a
        // cost of 50 fails and nothing is deducted.
        if (compoundtag.m_128457_("RoyalPower") > amount) {
            compoundtag.m_128350_("RoyalPower", compoundtag.m_128457_("RoyalPower") - amount);
            return true;
        } else return false;
    }

    public void m_7836_(ItemStack stack, Level world, Player player) {
        // Fills the stack to the 1000 cap each time m_7836_ is called.
        chargePower(stack, 1000.0F);
    }

    public void m_6787_(CreativeModeTab tab, NonNullList<ItemStack> list) {
        // The creative listing receives a fully charged stack rather than one with no RoyalPower.
        if (this.m_41389_(tab)) {
            ItemStack itemstack = new ItemStack(this);
            chargePower(itemstack, 1000.0F);
            list.add(itemstack);
        }
    }
}
