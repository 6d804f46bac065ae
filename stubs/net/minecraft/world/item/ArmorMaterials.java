// Stand-in for Minecraft's ArmorMaterials: GOLD, with no equip sound or repair item here.
package net.minecraft.world.item;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.crafting.Ingredient;

public enum ArmorMaterials implements ArmorMaterial {
    GOLD("gold", 7, new int[]{1, 3, 5, 2}, 25);

    private final String name;
    private final int durabilityMultiplier;
    private final int[] defense;
    private final int enchantmentValue;

    ArmorMaterials(String name, int durabilityMultiplier, int[] defense, int enchantmentValue) {
        this.name = name;
        this.durabilityMultiplier = durabilityMultiplier;
        this.defense = defense;
        this.enchantmentValue = enchantmentValue;
    }

    public int m_7366_(EquipmentSlot slot) {
        return new int[]{13, 15, 16, 11}[slot.m_20749_()] * durabilityMultiplier;
    }

    public int m_7365_(EquipmentSlot slot) {
        return defense[slot.m_20749_()];
    }

    public int m_6646_() {
        return enchantmentValue;
    }

    /**
     * There is no sound here, whereas Minecraft's gold material plays the gold armour equip sound.
     */
    public SoundEvent m_7344_() {
        return null;
    }

    /**
     * The repair ingredient is empty here, whereas Minecraft repairs gold armour with gold ingots.
     */
    public Ingredient m_6230_() {
        return Ingredient.m_43929_();
    }

    public String m_6082_() {
        return name;
    }

    public float m_6651_() {
        return 0.0F;
    }

    public float m_6649_() {
        return 0.0F;
    }
}
