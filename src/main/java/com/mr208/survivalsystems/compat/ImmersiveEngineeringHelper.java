package com.mr208.survivalsystems.compat;

import com.mr208.survivalsystems.Lib;
import com.mr208.survivalsystems.item.IUpgradeableItem;

import java.util.Map;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;

public class ImmersiveEngineeringHelper
{
	/**
	 * A piece with the faraday upgrade adds its slot's bit to the strike's "faraday" entry.
	 */
	public static void onStrike(ItemStack stack, EntityEquipmentSlot slot, EntityLivingBase entity, Map<String, Object> cache, DamageSource source)
	{
		if (((IUpgradeableItem) stack.func_77973_b()).getUpgrades(stack).func_74764_b(Lib.IE_FARADAY))
			cache.merge("faraday", 1 << slot.func_188454_b(), (a, b) -> (Integer) a | (Integer) b);
	}
}
