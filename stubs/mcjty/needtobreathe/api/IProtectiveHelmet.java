// Stand-in for NeedToBreathe's API, not served here.
package mcjty.needtobreathe.api;

import net.minecraft.entity.player.EntityPlayer;

public interface IProtectiveHelmet
{
	boolean isActive(EntityPlayer player);

	int getReducedPoison(EntityPlayer player, int poison);
}
