/*
 * Armor material that hands fixed values to the game. The constructor stores a name, a durability
 * multiplier, per-slot defense, an enchantment value, a sound, toughness, knockback resistance and
 * a repair ingredient supplier, and each override returns one of them. Only two overrides do any
 * work. Durability multiplies a shared per-slot base by the multiplier. The repair ingredient is
 * built from its supplier on the first request and reused after that.
 */
package com.seldaza.emmystuff.item;

import java.util.function.Supplier;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.LazyLoadedValue;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.crafting.Ingredient;

/**
 * Armor material whose values are all fixed at construction and returned unchanged by the
 * overrides below.
 */
public class ModArmorMaterial implements ArmorMaterial {

    /** Base durability of each slot, by slot index: feet, legs, chest, head */
    private static final int[] HEALTH_PER_SLOT = new int[]{13, 15, 16, 11};
    private final String name;
    private final int durabilityMultiplier;
    /** Defense of each slot, by slot index: feet, legs, chest, head */
    private final int[] slotProtections;
    private final int enchantmentValue;
    private final SoundEvent sound;
    private final float toughness;
    private final float knockbackResistance;
    private final LazyLoadedValue<Ingredient> repairIngredient;

    /**
     * slotProtectionsIn must hold four entries in feet, legs, chest, head order, because m_7365_
     * indexes it by m_20749_; the array is stored as passed, not copied, and the repair supplier
     * is not run until the ingredient is first asked for.
     */
    public ModArmorMaterial(String nameIn, int durabilityMultiplierIn, int[] slotProtectionsIn, int enchantmentValueIn, SoundEvent soundIn, float toughnessIn, float knockbackResistanceIn, Supplier<Ingredient> repairIngredientIn) {
        name = nameIn;
        durabilityMultiplier = durabilityMultiplierIn;
        slotProtections = slotProtectionsIn;
        enchantmentValue = enchantmentValueIn;
        sound = soundIn;
        toughness = toughnessIn;
        knockbackResistance = knockbackResistanceIn;
        repairIngredient = new LazyLoadedValue<>(repairIngredientIn);
    }

    @Override
    public int m_7366_(EquipmentSlot slot) {
        // With a multiplier of 27, the chest at index 2 gets 16 * 27 = 432 and the head at index 3
        // gets 11 * 27 = 297.
        return HEALTH_PER_SLOT[slot.m_20749_()] * this.durabilityMultiplier;
    }

    @Override
    public int m_7365_(EquipmentSlot slot) {
        return this.slotProtections[slot.m_20749_()];
    }

    @Override
    public int m_6646_() {
        return this.enchantmentValue;
    }

    @Override
    public SoundEvent m_7344_() {
        return this.sound;
    }

    @Override
    public Ingredient m_6230_() {
        return this.repairIngredient.m_13971_();
    }

    @Override
    public String m_6082_() {
        return this.name;
    }

    @Override
    public float m_6651_() {
        return this.toughness;
    }

    @Override
    public float m_6649_() {
        return this.knockbackResistance;
    }
}
