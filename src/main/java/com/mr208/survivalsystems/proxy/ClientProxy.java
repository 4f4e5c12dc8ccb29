/*
 * Client-side proxy that returns the player held in the Minecraft instance's field_71439_g.
 */
package com.mr208.survivalsystems.proxy;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;

public class ClientProxy extends CommonProxy
{
	@Override
	public EntityPlayer getClientPlayer()
	{
		return Minecraft.func_71410_x().field_71439_g;
	}
}
