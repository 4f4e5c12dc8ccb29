package com.mr208.survivalsystems.util;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/**
 * Reads and writes values in a stack's tag, giving the stack a tag where it has none.
 */
public class NBTHelper
{
	private static NBTTagCompound getTag(ItemStack stack)
	{
		if (!stack.func_77942_o())
			stack.func_77982_d(new NBTTagCompound());
		return stack.func_77978_p();
	}

	public static int getInt(ItemStack stack, String key)
	{
		return getTag(stack).func_74762_e(key);
	}

	public static void setInt(ItemStack stack, String key, int value)
	{
		getTag(stack).func_74768_a(key, value);
	}

	/**
	 * Never null: an empty compound where none is stored.
	 */
	public static NBTTagCompound getTagCompound(ItemStack stack, String key)
	{
		return getTag(stack).func_74775_l(key);
	}

	public static void setTagCompound(ItemStack stack, String key, NBTTagCompound value)
	{
		getTag(stack).func_74782_a(key, value);
	}

	public static void remove(ItemStack stack, String key)
	{
		getTag(stack).func_82580_o(key);
	}
}
