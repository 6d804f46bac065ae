/*
 * Sword item with a fixed index that lists itself through addToItemGroupSorted and supplies a pair
 * test on two stacks.
 */
package com.seldaza.emmystuff.item;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.util.NonNullList;

public class SortedSwordItem extends SwordItem implements ISortedItem
{
	private final int index;
	
	public SortedSwordItem(int indexIn, IItemTier tier, int attackDamageIn, float attackSpeedIn, Item.Properties properties)
	{
		super(tier, attackDamageIn, attackSpeedIn, properties);
		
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
		// True where a run of SwordItem stacks ends: sword then axe gives true, sword then sword
		// false; stacks of this class count as swords since it extends SwordItem.
		return before.func_77973_b() instanceof SwordItem && !(after.func_77973_b() instanceof SwordItem);
	}
	
	@Override
	public void func_150895_a(ItemGroup group, NonNullList<ItemStack> items)
	{
		// Adds nothing unless func_194125_a(group) holds; then one new stack goes in.
		if (func_194125_a(group))
			addToItemGroupSorted(new ItemStack(this), items);
	}
}
