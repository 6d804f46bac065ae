/*
 * Plain item that places its stack in an item group list by its index alone, and appends it when
 * no sorted item has a larger index.
 */
package com.seldaza.emmystuff.item;

import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class SortedItem extends Item implements ISortedItem {

    private final int index;

    public SortedItem(int indexIn, Item.Properties properties)
    {
        super(properties);
        index = indexIn;
    }

    @Override
    public int getIndex() {
        return index;
    }

    @Override
    public boolean between(ItemStack before, ItemStack after) {
        // With no neighbour rule, if items with indexes 1 and 5 are listed and this item's index
        // is 3, it is inserted just before the 5.
        return false;
    }

    @Override
    public void func_150895_a(ItemGroup group, NonNullList<ItemStack> items) {
        if (func_194125_a(group))
        {
            addToItemGroupSorted(new ItemStack(this), items);
        }
    }
}
