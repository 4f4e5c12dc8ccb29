package com.mr208.survivalsystems.compat;

import com.mr208.survivalsystems.SSContent;

import mcjty.needtobreathe.data.CleanAirManager;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class NeedToBreatheHelper
{
	public static int getAirQuality(World world, BlockPos pos)
	{
		return CleanAirManager.getPoison(world, pos);
	}

	/**
	 * The chest tank pays for the poison with air while it holds enough.
	 */
	public static int getReducedPoison(EntityPlayer player, int poison)
	{
		return SSContent.exoChest.useAir(player, poison) ? 0 : poison;
	}
}
