/*
 * Draws the worn exosuit chest's air as "air/max" text in the top-left corner of the screen.
 */
package com.mr208.survivalsystems.compat;

import com.mr208.survivalsystems.SSContent;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.I18n;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.client.event.RenderGameOverlayEvent;

/**
 * Shows the air of the worn exosuit chest beside NeedToBreathe's own air display.
 */
public class EVNTBOverlay
{
	public static void onRenderGame(RenderGameOverlayEvent event)
	{
		// Every other overlay element type returns here, so the line is drawn only during the text
		// pass.
		if (event.getType() != RenderGameOverlayEvent.ElementType.TEXT)
			return;
		Minecraft mc = Minecraft.func_71410_x();
		ItemStack chest = mc.field_71439_g.func_184582_a(EntityEquipmentSlot.CHEST);
		// Nothing is drawn unless the chest slot holds exoChest itself.
		if (chest.func_77973_b() != SSContent.exoChest)
			return;
		String air = SSContent.exoChest.getAir(chest) + "/" + SSContent.exoChest.getMaxAir(chest);
		// Draws green text at x 5, y 5, with a value such as "250/1000" inserted into the
		// localised air line.
		mc.field_71466_p.func_175063_a(TextFormatting.GREEN + I18n.func_135052_a("item.survivalsystems.exosuit.tooltip.air", air), 5, 5, 0xFFFFFF);
	}
}
