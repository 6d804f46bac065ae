/*
 * Axe that places its stack in an item group list by its index, or between a tool and a compass
 * that directly follows it.
 */
package com.seldaza.emmystuff.item;

import net.minecraft.item.AxeItem;
import net.minecraft.item.CompassItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ToolItem;
import net.minecraft.util.NonNullList;

public class ModAxeItem extends AxeItem implements ISortedItem {

    private final int index;

    public ModAxeItem(int indexIn, IItemTier tier, float attackDamageIn, float attackSpeedIn, Item.Properties properties)
    {
        super(tier, attackDamageIn, attackSpeedIn, properties);
        index = indexIn;
    }

    @Override
    public int getIndex() {
        return index;
    }

    @Override
    public boolean between(ItemStack before, ItemStack after) {
        // Example: for [T, C], where T is a ToolItem and C is a CompassItem, the check at position
        // 1 passes, so the axe is inserted at 1.
        return before.func_77973_b() instanceof ToolItem && after.func_77973_b() instanceof CompassItem;
    }

    @Override
    public void func_150895_a(ItemGroup group, NonNullList<ItemStack> items) {
        // Nothing is added when func_194125_a rejects the group.
        if (func_194125_a(group))
        {
            addToItemGroupSorted(new ItemStack(this), items);
        }
    }
}
