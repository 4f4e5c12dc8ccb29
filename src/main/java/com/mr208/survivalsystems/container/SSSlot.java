/*
 * Two container slot types. One accepts armor plates. The other accepts upgrades that fit a given
 * piece type and target stack, and it can refuse a duplicate already held elsewhere in the same
 * inventory.
 */
package com.mr208.survivalsystems.container;

import com.mr208.survivalsystems.item.IUpgrade;
import com.mr208.survivalsystems.item.armor.IArmorPlate;

import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class SSSlot
{
	public static class ArmorPlate extends Slot
	{
		/**
		 * The container argument is not used.
		 */
		public ArmorPlate(Container container, IInventory inv, int index, int x, int y)
		{
			super(inv, index, x, y);
		}

		@Override
		public boolean func_75214_a(ItemStack stack)
		{
			// Takes any IArmorPlate item, including a broken one.
			return stack.func_77973_b() instanceof IArmorPlate;
		}
	}

	public static class Upgrades extends Slot
	{
		private final String upgradeType;
		private final ItemStack upgradeable;
		private final boolean preventDoubles;

		/**
		 * @param preventDoubles refuse an upgrade that another slot of the inventory already holds
		 */
		public Upgrades(Container container, IInventory inv, int index, int x, int y, String upgradeType, ItemStack upgradeable, boolean preventDoubles)
		{
			super(inv, index, x, y);
			this.upgradeType = upgradeType;
			this.upgradeable = upgradeable;
			this.preventDoubles = preventDoubles;
		}

		@Override
		public boolean func_75214_a(ItemStack stack)
		{
			// Rejects in turn a non-upgrade item, an upgrade whose types lack this slot's type,
			// and one whose own check refuses the target stack.
			if (!(stack.func_77973_b() instanceof IUpgrade))
				return false;
			IUpgrade upgrade = (IUpgrade) stack.func_77973_b();
			if (!upgrade.getUpgradeTypes(stack).contains(upgradeType) || !upgrade.canApplyUpgrades(upgradeable, stack))
				return false;
			// Scans every other index of the backing inventory, and any stack that func_77969_a
			// matches against the new one rejects it. The slot's own index is skipped, so its
			// current content never blocks itself.
			if (preventDoubles)
				for (int i = 0; i < field_75224_c.func_70302_i_(); i++)
					if (i != getSlotIndex() && field_75224_c.func_70301_a(i).func_77969_a(stack))
						return false;
			return true;
		}
	}
}
