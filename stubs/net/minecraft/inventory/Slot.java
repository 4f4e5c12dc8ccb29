// Stand-in for Minecraft 1.12.2, not served here.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public class Slot
{
	public final IInventory field_75224_c;
	private final int slotIndex;

	/**
	 * Ignores x and y; the game stores them as position.
	 */
	public Slot(IInventory inventory, int index, int x, int y)
	{
		field_75224_c = inventory;
		slotIndex = index;
	}

	public boolean func_75214_a(ItemStack stack)
	{
		return true;
	}

	public int getSlotIndex()
	{
		return slotIndex;
	}
}
