package com.mr208.survivalsystems.item;

import java.util.Collection;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public interface IUpgrade
{
	/**
	 * The upgrade types of the pieces this upgrade fits.
	 */
	Collection<String> getUpgradeTypes(ItemStack upgrade);

	boolean canApplyUpgrades(ItemStack target, ItemStack upgrade);

	void applyUpgrades(ItemStack target, ItemStack upgrade, NBTTagCompound upgrades);
}
