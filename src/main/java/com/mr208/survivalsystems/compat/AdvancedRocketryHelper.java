/*
 * Bridges to Advanced Rocketry. It tells whether a player's atmosphere is breathable and supplies
 * a protective-armour object for a suit stack. That object's answer depends only on whether the
 * stack has the hardsuit upgrade.
 */
package com.mr208.survivalsystems.compat;

import com.mr208.survivalsystems.Lib;
import com.mr208.survivalsystems.item.IUpgradeableItem;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.fml.common.Optional;

import zmaster587.advancedRocketry.api.IAtmosphere;
import zmaster587.advancedRocketry.api.armor.IProtectiveArmor;
import zmaster587.advancedRocketry.atmosphere.AtmosphereHandler;

public class AdvancedRocketryHelper
{
	/**
	 * Forge injects the capability here when the interface is present, and it stays null
	 * otherwise.
	 */
	@CapabilityInject(IProtectiveArmor.class)
	public static Capability<IProtectiveArmor> SPACE_ARMOR = null;

	public static boolean isAtmobreathable(EntityPlayer player)
	{
		IAtmosphere atmosphere = AtmosphereHandler.getAtmosphere(player);
		// No atmosphere at the player counts as breathable.
		return atmosphere == null || atmosphere.isBreathable();
	}

	/**
	 * Forge strips the interface when advancedrocketry is absent, so the class can still load
	 * without it.
	 */
	@Optional.Interface(iface = "zmaster587.advancedRocketry.api.armor.IProtectiveArmor", modid = "advancedrocketry")
	public static class EVProtectionSpace implements IProtectiveArmor
	{
		private final ItemStack stack;

		public EVProtectionSpace(ItemStack stack)
		{
			this.stack = stack;
		}

		@Override
		public boolean protectsFromSubstance(IAtmosphere atmosphere, ItemStack armor, boolean commitProtection)
		{
			// The object protects only if the stack given at construction has the ar_hardsuit key
			// in its upgrades; the atmosphere, armor and commit arguments are ignored. The cast
			// requires that stack's item to implement IUpgradeableItem.
			return ((IUpgradeableItem) stack.func_77973_b()).getUpgrades(stack).func_74764_b(Lib.AR_HARDSUIT);
		}
	}
}
