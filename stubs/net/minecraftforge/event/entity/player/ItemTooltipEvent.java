// Stand-in for Forge 1.12.2, not served here.
package net.minecraftforge.event.entity.player;

import java.util.List;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.eventhandler.Event;

public class ItemTooltipEvent extends Event
{
	private final ItemStack stack;
	private final List<String> toolTip;

	/**
	 * No player or tooltip flags, which Forge's event carries.
	 */
	public ItemTooltipEvent(ItemStack stack, List<String> toolTip)
	{
		this.stack = stack;
		this.toolTip = toolTip;
	}

	public ItemStack getItemStack()
	{
		return stack;
	}

	public List<String> getToolTip()
	{
		return toolTip;
	}
}
