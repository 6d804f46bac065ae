/*
 * Hoe item with a fixed index that lists itself through addToItemGroupSorted and supplies a pair
 * test on two stacks.
 */
package com.seldaza.emmystuff.item;

import net.minecraft.item.CompassItem;
import net.minecraft.item.HoeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ToolItem;
import net.minecraft.util.NonNullList;

public class SortedHoeItem extends HoeItem implements ISortedItem
{
	private final int index;
	
	public SortedHoeItem(int indexIn, IItemTier tier, int attackDamageIn, float attackSpeedIn, Item.Properties properties)
	{
		// Unlike the axe and shovel, damage arrives here as an int and is passed straight to
		// HoeItem.
		super(tier, attackDamageIn, attackSpeedIn,properties);
		
		index = indexIn;
	}
	
	@Override
	public int getIndex()
	{
		return index;
	}
	
	@Override
	public boolean between(ItemStack before, ItemStack after)
	{
		// True only when a ToolItem stack is followed by a CompassItem stack; tool then tool gives
		// false.
		return before.func_77973_b() instanceof ToolItem && after.func_77973_b() instanceof CompassItem;
	}
	
	@Override
	public void func_150895_a(ItemGroup group, NonNullList<ItemStack> items)
	{
		// No stack is listed unless func_194125_a(group) holds, and then only one new stack is
		// handed over.
		if (func_194125_a(group))
			addToItemGroupSorted(new ItemStack(this), items);
	}
}
