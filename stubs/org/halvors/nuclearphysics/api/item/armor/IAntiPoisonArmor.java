// Stand-in for Nuclear Physics' API, not served here.
package org.halvors.nuclearphysics.api.item.armor;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;

public interface IAntiPoisonArmor
{
	boolean isProtectedFromPoison(ItemStack stack, EntityLivingBase entity, String type);

	void onProtectFromPoison(ItemStack stack, EntityLivingBase entity, String type);

	EntityEquipmentSlot getArmorType();

	boolean isPartOfSet(ItemStack stack, ItemStack other);

	boolean areAllPartsNeeded(ItemStack stack, EntityLivingBase entity, DamageSource source, Object... data);
}
