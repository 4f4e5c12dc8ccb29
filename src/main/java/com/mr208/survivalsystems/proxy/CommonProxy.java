/*
 * Server-side proxy; it has no client player, so it returns null.
 */
package com.mr208.survivalsystems.proxy;

import net.minecraft.entity.player.EntityPlayer;

public class CommonProxy
{
	public EntityPlayer getClientPlayer()
	{
		return null;
	}
}
