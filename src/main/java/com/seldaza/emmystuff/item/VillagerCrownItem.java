/*
 * Defines a gold helmet for the head slot that adds nothing to the wearer's attributes and accepts
 * no repair item. While it is worn, each armor tick re-applies one effect for a single tick and
 * removes another. The constructor chains m_41499_(-1) and m_41487_(1) onto the caller's
 * properties before the superclass receives them.
 */
package com.seldaza.emmystuff.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class VillagerCrownItem extends ArmorItem {

    public VillagerCrownItem(Item.Properties properties) {
        super(ArmorMaterials.GOLD, EquipmentSlot.HEAD, properties.m_41499_(-1).m_41487_(1));
    }

    @Override
    public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
        return "emmystuff:textures/models/armor/villager_crown.png";
    }

    @Override
    public void onArmorTick(ItemStack stack, Level world, Player player) {
        // The effect lasts only one tick, so it holds only as long as this method keeps running
        // each tick; ambient is true, and visible and showIcon are false.
        player.m_7292_(new MobEffectInstance(MobEffects.f_19595_, 1, 0, true, false, false));
        player.m_21195_(MobEffects.f_19594_);
    }

    public int m_6473_() {
        return 0;
    }

    @Override
    public boolean m_6832_(ItemStack stack, ItemStack repair) {
        return false;
    }

    @Override
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) {
        // Returns the same empty map whatever slot is passed.
        return ImmutableMultimap.of();
    }
}
