// Stand-in for Minecraft 1.12.2, not served here.
package net.minecraft.entity;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;

public class EntityLiving
{
	public static EntityEquipmentSlot func_184640_d(ItemStack stack)
	{
		// Checks only ItemArmor; Minecraft also slots heads, elytra and shields.
		return stack.func_77973_b() instanceof ItemArmor ? ((ItemArmor) stack.func_77973_b()).field_77881_a : EntityEquipmentSlot.MAINHAND;
	}
}
