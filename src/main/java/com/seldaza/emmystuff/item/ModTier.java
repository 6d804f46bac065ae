/*
 * Holds tool-tier numbers that are passed in once at construction and returns each of them
 * unchanged through the Tier interface methods. The repair ingredient is the one value not fixed
 * up front: its supplier is wrapped in a LazyLoadedValue, which calls it on the first m_6282_ call
 * and returns that result on later calls.
 */
package com.seldaza.emmystuff.item;

import java.util.function.Supplier;

import net.minecraft.util.LazyLoadedValue;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

public class ModTier implements Tier {

    /** Durability of this tool, measured as number of uses */
    private final int uses;
    /** Mining speed of this tool. */
    private final float speed;
    /** the tool damage */
    private final float damage;
    private final int level;
    private final int enchantmentValue;
    /**
     * The supplier is not called in the constructor, so its Ingredient is only built when m_6282_
     * first runs.
     */
    private final LazyLoadedValue<Ingredient> repairIngredient;

    /**
     * The argument order differs from the field order: level comes first, then uses, speed, damage
     * and enchantment value.
     */
    public ModTier(int levelIn, int usesIn, float speedIn, float damageIn, int enchantmentValueIn, Supplier<Ingredient> repairIngredientIn) {
        level = levelIn;
        uses = usesIn;
        speed = speedIn;
        damage = damageIn;
        enchantmentValue = enchantmentValueIn;
        repairIngredient = new LazyLoadedValue<>(repairIngredientIn);
    }

    @Override
    public int m_6609_() {
        return this.uses;
    }

    @Override
    public float m_6624_() {
        return this.speed;
    }

    @Override
    public float m_6631_() {
        return this.damage;
    }

    @Override
    public int m_6604_() {
        return this.level;
    }

    @Override
    public int m_6601_() {
        return this.enchantmentValue;
    }

    @Override
    public Ingredient m_6282_() {
        return this.repairIngredient.m_13971_();
    }
}
