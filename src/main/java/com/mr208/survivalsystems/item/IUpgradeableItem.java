/*
 * Declares what an upgradeable item must provide: an inventory of contained stacks, a slot count,
 * an upgrade compound that is cleared and recalculated, and workbench hooks for slots,
 * modification and removal.
 */
package com.mr208.survivalsystems.item;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public interface IUpgradeableItem
{
	ItemStack[] getContainedItems(ItemStack stack);
	
	void setContainedItems(ItemStack stack, ItemStack[] inv);
	
	int getSlotCount(ItemStack stack);

	/**
	 * ClientEventHandler tests the returned compound for emptiness directly, so it must not be
	 * null.
	 */
	NBTTagCompound getUpgrades(ItemStack stack);
	
	void clearUpgrades(ItemStack stack);
	
	void finishUpgradeRecalculation(ItemStack stack);
	
	void recalculateUpgrades(ItemStack stack);
	
	String getUpgradeType();
	
	NBTTagCompound getUpgradeBase(ItemStack stack);
	
	boolean canTakeFromWorkbench(ItemStack stack);
	
	void removeFromWorkbench(EntityPlayer player, ItemStack stack);
	
	boolean canModify(ItemStack stack);
	
	Slot[] getWorkbenchSlots(Container workbench, ItemStack stack, IInventory playerInv);
}
