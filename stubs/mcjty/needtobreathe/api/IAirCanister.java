// Stand-in for NeedToBreathe's API, not served here.
package mcjty.needtobreathe.api;

import net.minecraft.item.ItemStack;

public interface IAirCanister
{
	boolean isActive(ItemStack stack);

	int getAir(ItemStack stack);

	void setAir(ItemStack stack, int air);

	int getMaxAir(ItemStack stack);
}
