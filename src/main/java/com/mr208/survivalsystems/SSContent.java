/*
 * Builds the mod's items in preInit and keeps them in static fields for the rest of the code to
 * read. The fields stay null until preInit runs, so nothing may read them earlier.
 */
package com.mr208.survivalsystems;

import com.mr208.survivalsystems.item.ItemUpgrade;
import com.mr208.survivalsystems.item.armor.ItemArmorPlate;
import com.mr208.survivalsystems.item.armor.ItemExosuit;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;

public class SSContent
{
	/**
	 * Each ItemSSBase adds itself here from its constructor, so the list stays empty until preInit
	 * builds the items.
	 */
	public static final List<Item> registeredItems = new ArrayList<>();

	public static ItemExosuit exoHelm;
	public static ItemExosuit exoChest;
	public static ItemExosuit exoLegs;
	public static ItemExosuit exoBoots;
	public static ItemArmorPlate armorPlate;
	public static ItemUpgrade upgrade;

	public static void preInit()
	{
		// Each piece gets the upgrade type that ItemUpgrade compares with upgrade key prefixes.
		exoHelm = new ItemExosuit(EntityEquipmentSlot.HEAD, Lib.UPGRADE_HELM);
		exoChest = new ItemExosuit(EntityEquipmentSlot.CHEST, Lib.UPGRADE_CHEST);
		exoLegs = new ItemExosuit(EntityEquipmentSlot.LEGS, Lib.UPGRADE_LEGS);
		exoBoots = new ItemExosuit(EntityEquipmentSlot.FEET, Lib.UPGRADE_BOOTS);
		armorPlate = new ItemArmorPlate();
		upgrade = new ItemUpgrade();
	}
}
