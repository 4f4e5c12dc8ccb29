/*
 * Treats a player's atmosphere as breathable unless their world's provider is a Galacticraft world
 * provider that reports otherwise.
 */
package com.mr208.survivalsystems.compat;

import micdoodle8.mods.galacticraft.api.world.IGalacticraftWorldProvider;

import net.minecraft.entity.player.EntityPlayer;

public class GalacticraftHelper
{
	public static boolean isInBreathableAtmo(EntityPlayer player)
	{
		Object provider = player.field_70170_p.field_73011_w;
		return !(provider instanceof IGalacticraftWorldProvider) || ((IGalacticraftWorldProvider) provider).hasBreathableAtmosphere();
	}
}
