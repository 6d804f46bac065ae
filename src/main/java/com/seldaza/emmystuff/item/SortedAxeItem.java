/*
 * Axe item with a fixed index that lists itself through addToItemGroupSorted and supplies a pair
 * test on two stacks.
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

public class SortedAxeItem extends AxeItem implements ISortedItem
{
	private final int index;
	
	public SortedAxeItem(int indexIn, IItemTier tier, float attackDamageIn, float attackSpeedIn, Item.Properties properties)
	{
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
		// Matches only a ToolItem stack followed by a CompassItem stack; any other pair, such as
		// tool then tool, gives false.
		return before.func_77973_b() instanceof ToolItem && after.func_77973_b() instanceof CompassItem;
	}
	
	@Override
	public void func_150895_a(ItemGroup group, NonNullList<ItemStack> items)
	{
		// Adds nothing unless func_194125_a(group) holds; then one new stack of this item goes to
		// addToItemGroupSorted.
		if (func_194125_a(group))
			addToItemGroupSorted(new ItemStack(this), items);
	}
}
