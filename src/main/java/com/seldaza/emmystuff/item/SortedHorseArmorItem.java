/*
 * Horse armor item with a fixed index whose texture path is built from a name, listing itself
 * through addToItemGroupSorted.
 */
package com.seldaza.emmystuff.item;

import net.minecraft.item.HorseArmorItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;

public class SortedHorseArmorItem extends HorseArmorItem implements ISortedItem
{
	private final int index;
	
	public SortedHorseArmorItem(int indexIn, int armorValue, String textureName, Item.Properties properties)
	{
		// For textureName "x" the texture is
		// emmystuff:textures/entity/horse/armor/horse_armor_x.png; the name goes in unchanged.
		super(armorValue, new ResourceLocation("emmystuff", "textures/entity/horse/armor/horse_armor_" + textureName + ".png"), properties);
		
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
		// True where a run of horse armor ends: horse armor then a sword gives true, horse armor
		// then horse armor gives false.
		return before.func_77973_b() instanceof HorseArmorItem && !(after.func_77973_b() instanceof HorseArmorItem);
	}
	
	@Override
	public void func_150895_a(ItemGroup group, NonNullList<ItemStack> items)
	{
		if (func_194125_a(group))
			addToItemGroupSorted(new ItemStack(this), items);
	}
}
