// Stand-in for Minecraft's Item, with Forge's armour hooks; items here take no damage.
package net.minecraft.world.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.core.NonNullList;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;

public class Item implements ItemLike {
    private final CreativeModeTab category;
    final int maxDamage;

    public Item(Properties properties) {
        this.category = properties.category;
        this.maxDamage = properties.maxDamage;
    }

    @Override
    public Item m_5456_() {
        return this;
    }

    public InteractionResult m_6880_(ItemStack stack, Player player, LivingEntity entity, InteractionHand hand) {
        return InteractionResult.PASS;
    }

    /**
     * The bar is always hidden here, whereas Minecraft shows it while the stack is damaged.
     */
    public boolean m_142522_(ItemStack stack) {
        return false;
    }

    /**
     * The bar width is fixed at full here, whereas Minecraft shrinks it as damage grows.
     */
    public int m_142158_(ItemStack stack) {
        return 13;
    }

    /**
     * The colour is fixed at green here, whereas Minecraft shifts it toward red as durability
     * falls.
     */
    public int m_142159_(ItemStack stack) {
        return 0x00FF00;
    }

    public void m_7836_(ItemStack stack, Level level, Player player) {
    }

    public void m_6787_(CreativeModeTab tab, NonNullList<ItemStack> items) {
        if (m_41389_(tab)) {
            items.add(new ItemStack(this));
        }
    }

    protected boolean m_41389_(CreativeModeTab tab) {
        return tab == category;
    }

    public int m_6473_() {
        return 0;
    }

    public boolean m_6832_(ItemStack stack, ItemStack repair) {
        return false;
    }

    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) {
        return ImmutableMultimap.of();
    }

    public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
        return null;
    }

    public void onArmorTick(ItemStack stack, Level level, Player player) {
    }

    public static class Properties {
        private CreativeModeTab category;
        private int maxDamage;

        public Properties m_41491_(CreativeModeTab tab) {
            this.category = tab;
            return this;
        }

        public Properties m_41497_(Rarity rarity) {
            return this;
        }

        /**
         * Stack size is left alone here, whereas Minecraft also caps it at one when durability is
         * set.
         */
        public Properties m_41499_(int maxDamage) {
            this.maxDamage = maxDamage;
            return this;
        }

        public Properties m_41487_(int maxStackSize) {
            return this;
        }

        public Properties m_41503_(int maxDamage) {
            return this.maxDamage == 0 ? m_41499_(maxDamage) : this;
        }
    }
}
