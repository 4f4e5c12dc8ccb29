/*
 * Base for the mod's items, where the stack metadata selects one of the sub names. The constructor
 * hands Item the prefixed name, creative tab, stack size and a subtype flag, then registers the
 * item at once with ForgeRegistries.ITEMS and SSContent.registeredItems. Each instance must
 * therefore be constructed only once.
 */
package com.mr208.survivalsystems.item;

import com.mr208.survivalsystems.SSContent;
import com.mr208.survivalsystems.SurvivalSystems;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/**
 * Item with one subtype per sub name; the stack metadata is the index into subNames.
 */
public class ItemSSBase extends Item
{
	protected final String[] subNames;

	public ItemSSBase(String name, int stackSize, String... subNames)
	{
		this.subNames = subNames;
		func_77655_b("survivalsystems." + name);
		setRegistryName("survivalsystems", name);
		func_77637_a(SurvivalSystems.creativeTab);
		func_77625_d(stackSize);
		// The flag is true only when at least one sub name is given.
		func_77627_a(subNames.length > 0);

		ForgeRegistries.ITEMS.register(this);
		SSContent.registeredItems.add(this);
	}

	public String[] getSubNames()
	{
		return subNames;
	}

	@Override
	public String func_77667_c(ItemStack stack)
	{
		int meta = stack.func_77960_j();
		// Metadata outside 0..length-1 gives the base string alone. On the upgrade item, meta 2
		// appends ".helm_rebreather".
		return meta >= 0 && meta < subNames.length ? func_77658_a() + "." + subNames[meta] : func_77658_a();
	}

	@Override
	public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items)
	{
		// Adds one stack per sub name, meta 0 upward, so an item without sub names adds nothing
		// here.
		if (func_194125_a(tab))
			for (int i = 0; i < subNames.length; i++)
				items.add(new ItemStack(this, 1, i));
	}
}
