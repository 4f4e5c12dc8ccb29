/*
 * Answers radiation-mod armour hooks for the exosuit. Protection holds only for a player wearing a
 * full set. Any two exosuit items count as one set, and every part is always required.
 */
package com.mr208.survivalsystems.compat;

import com.mr208.survivalsystems.item.armor.ItemExosuit;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;

/**
 * The suit protects from poison only as a full set, and each protection wears its plate.
 */
public class NuclearPhysicsHelper
{
	public static boolean isProtectedFromPoison(ItemStack stack, EntityLivingBase entity, String type)
	{
		// Entities that are not players are never protected.
		return entity instanceof EntityPlayer && ItemExosuit.hasFullArmor((EntityPlayer) entity);
	}

	public static void onProtectFromPoison(ItemStack stack, EntityLivingBase entity, String type)
	{
		((ItemExosuit) stack.func_77973_b()).setDamage(stack, 1);
	}

	public static EntityEquipmentSlot getArmorType(ItemExosuit item)
	{
		return item.func_185083_B_();
	}

	public static boolean isPartOfSet(ItemStack stack, ItemStack other)
	{
		// Only item types are compared, so any two exosuit pieces count as the same set, even two
		// of the same slot.
		return stack.func_77973_b() instanceof ItemExosuit && other.func_77973_b() instanceof ItemExosuit;
	}

	public static boolean areAllPartsNeeded(ItemStack stack, EntityLivingBase entity, DamageSource source, Object... data)
	{
		return true;
	}
}
