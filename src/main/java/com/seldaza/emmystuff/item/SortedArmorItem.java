/*
 * Armor item with a fixed index that lists itself through addToItemGroupSorted and supplies a pair
 * test on two stacks.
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

public class SortedArmorItem extends ArmorItem implements ISortedItem
{
	private final int index;
	
	public SortedArmorItem(int indexIn, IArmorMaterial materialIn, EquipmentSlotType slot, Item.Properties properties)
	{
		super(materialIn, slot, properties);
		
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
		// True only for an ArmorItem stack followed by an EnchantedBookItem stack; armor followed
		// by armor gives false.
		return before.func_77973_b() instanceof ArmorItem && after.func_77973_b() instanceof EnchantedBookItem;
	}
	
	@Override
	public void func_150895_a(ItemGroup group, NonNullList<ItemStack> items)
	{
		// Nothing is added unless func_194125_a(group) holds; then one new stack of this item is
		// passed along with the list.
		if (func_194125_a(group))
			addToItemGroupSorted(new ItemStack(this), items);
	}
}
