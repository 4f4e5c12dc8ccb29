/*
 * Contract for armour plates: damage taken, maximum damage, toughness and a reduction array.
 * Breakage is derived from the first two.
 */
package com.mr208.survivalsystems.item.armor;

import net.minecraft.item.ItemStack;

public interface IArmorPlate
{
	void damagePlate(ItemStack plate, int dmg);

	int getPlateDamage(ItemStack plate);

	int getMaximumPlateDamage(ItemStack plate);

	float getPlateToughness(ItemStack plate);

	int[] getPlateDamageReduction(ItemStack plate);

	default boolean isBroken(ItemStack plate)
	{
		// A plate breaks exactly at its maximum, and a plate whose maximum is 0 is always broken.
		return getPlateDamage(plate) >= getMaximumPlateDamage(plate);
	}
}
