/*
 * Wraps an exosuit chest stack as a Forge energy store, so energy sources can fill its air tank
 * through the flux converter upgrade.
 */
package com.mr208.survivalsystems.util;

import com.mr208.survivalsystems.Lib;
import com.mr208.survivalsystems.SSConfig;
import com.mr208.survivalsystems.SSContent;

import net.minecraft.item.ItemStack;
import net.minecraftforge.energy.IEnergyStorage;

public class EnergyUtil
{
	/**
	 * The suit's air seen as energy: a chest piece with the flux converter turns energy into air
	 * at the configured rate and gives none back.
	 */
	public static class ItemEnergyAirLinkage implements IEnergyStorage
	{
		private final ItemStack stack;

		public ItemEnergyAirLinkage(ItemStack stack)
		{
			this.stack = stack;
		}

		private static int rate()
		{
			// receiveEnergy divides by this value, so the configured rate must be above zero.
			return SSConfig.armorUpgradesConfig.CHEST_FLUXCONVERTER;
		}

		@Override
		public int receiveEnergy(int maxReceive, boolean simulate)
		{
			if (!canReceive())
				return 0;
			int air = SSContent.exoChest.getAir(stack);
			// Energy is taken only in whole units of air and clipped to the free space. At rate
			// 100, offering 1050 to an empty 1000 tank adds 10 air and reports 1000 used, refusing
			// the remaining 50. At 995 air, offering 5000 adds 5 and reports 500.
			int added = Math.max(0, Math.min(maxReceive / rate(), SSContent.exoChest.getMaxAir(stack) - air));
			// A simulated call reports the same amount but writes nothing.
			if (!simulate)
				SSContent.exoChest.setAir(stack, air + added);
			return added * rate();
		}

		@Override
		public int extractEnergy(int maxExtract, boolean simulate)
		{
			return 0;
		}

		@Override
		public int getEnergyStored()
		{
			return SSContent.exoChest.getAir(stack) * rate();
		}

		@Override
		public int getMaxEnergyStored()
		{
			return SSContent.exoChest.getMaxAir(stack) * rate();
		}

		@Override
		public boolean canExtract()
		{
			return false;
		}

		@Override
		public boolean canReceive()
		{
			// Accepts energy only for an exoChest stack whose upgrades hold the flux converter
			// key.
			return stack.func_77973_b() == SSContent.exoChest && SSContent.exoChest.getUpgrades(stack).func_74764_b(Lib.CHEST_FLUXCONVERTER);
		}
	}
}
