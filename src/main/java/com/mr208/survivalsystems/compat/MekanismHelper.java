/*
 * Maps Mekanism gas calls onto the exosuit chest's air, one unit of oxygen per unit of air. Oxygen
 * is the only gas accepted or given. Each method reads or writes the passed stack through
 * exoChest's getAir, setAir and getMaxAir.
 */
package com.mr208.survivalsystems.compat;

import com.mr208.survivalsystems.SSConfig;
import com.mr208.survivalsystems.SSContent;

import mekanism.api.gas.Gas;
import mekanism.api.gas.GasRegistry;
import mekanism.api.gas.GasStack;

import net.minecraft.item.ItemStack;

/**
 * The suit's air as Mekanism oxygen.
 */
public class MekanismHelper
{
	/**
	 * Looked up by name on every call rather than cached.
	 */
	private static Gas oxygen()
	{
		return GasRegistry.getGas("oxygen");
	}

	private static GasStack oxygen(int amount)
	{
		// Zero or negative amounts come back as null rather than an empty gas stack.
		return amount > 0 ? new GasStack(oxygen(), amount) : null;
	}

	/**
	 * The configured rate is the same for every stack.
	 */
	public static int getRate(ItemStack stack)
	{
		return SSConfig.armorUpgradesConfig.MEK_GASRATE;
	}

	public static GasStack getGas(ItemStack stack)
	{
		return oxygen(SSContent.exoChest.getAir(stack));
	}

	public static void setGas(ItemStack stack, GasStack gas)
	{
		// Null or non-oxygen gas empties the tank. Otherwise the amount is clipped to the maximum,
		// so 1200 oxygen into a 1000 tank stores 1000.
		SSContent.exoChest.setAir(stack, gas == null || !canReceiveGas(stack, gas.getGas()) ? 0 : Math.min(gas.amount, getMaxGas(stack)));
	}

	public static int addGas(ItemStack stack, GasStack gas)
	{
		if (gas == null || !canReceiveGas(stack, gas.getGas()))
			return 0;
		int air = SSContent.exoChest.getAir(stack);
		// Adds only up to the free space: at 900 of 1000 air, offering 300 adds and returns 100.
		// The max(0) keeps an over-full tank from losing air here.
		int added = Math.max(0, Math.min(gas.amount, getMaxGas(stack) - air));
		SSContent.exoChest.setAir(stack, air + added);
		return added;
	}

	public static GasStack removeGas(ItemStack stack, int amount)
	{
		int air = SSContent.exoChest.getAir(stack);
		// Takes at most what is held, so asking 50 from 30 removes 30 and returns 30 oxygen. An
		// empty tank or a negative request removes nothing and returns null.
		int removed = Math.max(0, Math.min(amount, air));
		SSContent.exoChest.setAir(stack, air - removed);
		return oxygen(removed);
	}

	public static boolean canReceiveGas(ItemStack stack, Gas gas)
	{
		// Compares by reference with the gas registered as "oxygen".
		return gas == oxygen();
	}

	public static boolean canProvideGas(ItemStack stack, Gas gas)
	{
		return gas == oxygen();
	}

	public static int getMaxGas(ItemStack stack)
	{
		return SSContent.exoChest.getMaxAir(stack);
	}
}
