/*
 * Armor item that inserts its stack into an item group list by its index, or right between an
 * armor piece and an enchanted book that directly follows it.
 */
package com.seldaza.emmystuff.item;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.EnchantedBookItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class ModArmorItem extends ArmorItem implements ISortedItem {

    private final int index;

    public ModArmorItem(int indexIn, IArmorMaterial materialIn, EquipmentSlotType slot, Item.Properties properties)
    {
        super(materialIn, slot, properties);
        this.index = indexIn;
    }

    @Override
    public int getIndex() {
        return index;
    }

    @Override
    public boolean between(ItemStack before, ItemStack after) {
        // Example: in [boots, enchanted book], position 1 has the boots before it and the book
        // after it, so the stack is inserted at 1, unless an earlier sorted item had a larger
        // index.
        return before.func_77973_b() instanceof ArmorItem && after.func_77973_b() instanceof EnchantedBookItem;
    }

    @Override
    public void func_150895_a(ItemGroup group, NonNullList<ItemStack> items) {
        if (func_194125_a(group))
        {
            addToItemGroupSorted(new ItemStack(this), items);
        }
    }
}
