/*
 * Tells whether a stack matches any item registered under an ore name, without creating an entry
 * for an unknown name.
 */
package com.mr208.survivalsystems.util;

import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

public class OreDictHelper
{
	public static boolean compareToOreName(ItemStack stack, String oreName)
	{
		for (ItemStack ore : OreDictionary.getOres(oreName, false))
			if (OreDictionary.itemMatches(ore, stack, false))
				return true;
		return false;
	}
}
