package com.seldaza.emmystuff.item;

import net.minecraft.block.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public interface ISortedItem {

    int getIndex();

    boolean between(ItemStack before, ItemStack after);

    default void addToItemGroupSorted(ItemStack stack, NonNullList<ItemStack> items)
    {
        Item item = stack.func_77973_b();

        // Non-ISortedItem stacks are dropped, not appended.
        if (!(item instanceof ISortedItem))
            return;

        for (int i = 0; i < items.size(); i++)
        {
            Item otherItem = items.get(i).func_77973_b();
            // Goes before the first sorted entry with a strictly larger index, so entries with
            // equal indices keep their arrival order.
            if (otherItem instanceof ISortedItem && ((ISortedItem) otherItem).getIndex() > ((ISortedItem) item).getIndex())
            {
                // Found the new location for the item and insert it.
                items.add(i, stack);
                return;
            }

            // At i == 0 there is no earlier entry, so before is a new Blocks.field_150350_a stack.
            ItemStack before = i > 0 ? items.get(i-1) : new ItemStack(Blocks.field_150350_a);
            ItemStack after = items.get(i);

            if (((ISortedItem) item).between(before, after))
            {
                items.add(i, stack);
                return;
            }
        }

        // If we didn't find any criteria add the item to the end of the list.
        items.add(stack);
    }

}
