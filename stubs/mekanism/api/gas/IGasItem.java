// Stand-in for Mekanism's API, not served here.
package mekanism.api.gas;

import net.minecraft.item.ItemStack;

public interface IGasItem
{
	int getRate(ItemStack stack);

	int addGas(ItemStack stack, GasStack gas);

	GasStack removeGas(ItemStack stack, int amount);

	boolean canReceiveGas(ItemStack stack, Gas gas);

	boolean canProvideGas(ItemStack stack, Gas gas);

	GasStack getGas(ItemStack stack);

	void setGas(ItemStack stack, GasStack gas);

	int getMaxGas(ItemStack stack);
}
