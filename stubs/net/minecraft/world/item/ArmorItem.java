// Stand-in for Minecraft's ArmorItem: worn in one slot, durability, defense and enchantability from its material.
package net.minecraft.world.item;

import net.minecraft.world.entity.EquipmentSlot;

public class ArmorItem extends Item {
    private final ArmorMaterial material;
    private final EquipmentSlot slot;

    public ArmorItem(ArmorMaterial material, EquipmentSlot slot, Item.Properties properties) {
        super(properties.m_41503_(material.m_7366_(slot)));
        this.material = material;
        this.slot = slot;
    }

    public int m_40404_() {
        return material.m_7365_(slot);
    }

    public EquipmentSlot m_40402_() {
        return slot;
    }

    @Override
    public int m_6473_() {
        return material.m_6646_();
    }
}
