/*
 * Supplies Forestry's apiarist-armour capability for a suit stack. The returned object reports
 * protection only when that stack carries the forestry_apiarist upgrade.
 */
package com.mr208.survivalsystems.compat;

import com.mr208.survivalsystems.Lib;
import com.mr208.survivalsystems.item.IUpgradeableItem;

import forestry.api.apiculture.IArmorApiarist;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.fml.common.Optional;

public class ForestryHelper
{
	/**
	 * Forge injects the capability when Forestry's interface is present, and it stays null
	 * otherwise.
	 */
	@CapabilityInject(IArmorApiarist.class)
	public static Capability<IArmorApiarist> ARMOR_APIARIST = null;

	@Optional.Interface(iface = "forestry.api.apiculture.IArmorApiarist", modid = "forestry")
	public static class EVProtectionApiarist implements IArmorApiarist
	{
		private final ItemStack stack;

		public EVProtectionApiarist(ItemStack stack)
		{
			this.stack = stack;
		}

		@Override
		public boolean protectEntity(EntityLivingBase entity, ItemStack armor, String cause, boolean doProtect)
		{
			// The entity, armor, cause and doProtect arguments are ignored. The cast requires the
			// stack's item to implement IUpgradeableItem.
			return ((IUpgradeableItem) stack.func_77973_b()).getUpgrades(stack).func_74764_b(Lib.FORESTRY_APIARIST);
		}
	}
}
