/*
 * Shovel that places its stack in an item group list by its index, or between a tool and a compass
 * that directly follows it.
 */
package com.seldaza.emmystuff.item;

import net.minecraft.item.CompassItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ShovelItem;
import net.minecraft.item.ToolItem;
import net.minecraft.util.NonNullList;

public class ModShovelItem extends ShovelItem implements ISortedItem {

    private final int index;

    public ModShovelItem(int indexIn, IItemTier tier, float attackDamageIn, float attackSpeedIn, Item.Properties properties)
    {
        super(tier, attackDamageIn, attackSpeedIn, properties);
        // At each position the index check runs before between, so an earlier sorted item with a
        // larger index wins over a later tool and compass pair.
        index = indexIn;
    }

    @Override
    public int getIndex() {
        return index;
    }

    @Override
    public boolean between(ItemStack before, ItemStack after) {
        return before.func_77973_b() instanceof ToolItem && after.func_77973_b() instanceof CompassItem;
    }

    @Override
    public void func_150895_a(ItemGroup group, NonNullList<ItemStack> items) {
        if (func_194125_a(group))
        {
            addToItemGroupSorted(new ItemStack(this), items);
        }
    }
}
