/*
 * Checks the armor plate item's stats, damage, durability display and tooltip. It also covers
 * breakage, unknown metadata, repair material and the creative-tab listing. Loading registers a
 * plain item as ingotIron and creates an empty gemDiamond entry, so only the iron plate has ore
 * items.
 */
package com.mr208.survivalsystems;

import static org.junit.Assert.*;

import com.mr208.survivalsystems.item.armor.ItemArmorPlate;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraftforge.oredict.OreDictionary;

import org.junit.BeforeClass;
import org.junit.Test;

public class ArmorPlateTest
{
	static final Item ingot = new Item();

	@BeforeClass
	public static void load() throws Exception
	{
		SuitFixture.load();
		OreDictionary.registerOre("ingotIron", new ItemStack(ingot));
		// Passing true creates the gemDiamond entry with no items, so the name exists but matches
		// nothing.
		OreDictionary.getOres("gemDiamond", true);
	}

	@Test
	public void plateStatsDamageAndTooltip()
	{
		ItemArmorPlate plates = SSContent.armorPlate;
		ItemStack diamond = new ItemStack(plates, 1, 1);
		assertEquals(900, plates.getMaximumPlateDamage(diamond));
		assertArrayEquals(new int[] {3, 6, 8, 3}, plates.getPlateDamageReduction(diamond));
		assertEquals(2f, plates.getPlateToughness(diamond), 0);
		assertFalse(plates.showDurabilityBar(diamond));

		plates.damagePlate(diamond, 100);
		plates.damagePlate(diamond, 125);
		assertEquals(225, plates.getPlateDamage(diamond));
		// 225 of 900 damage gives 0.25 for the bar, which shows only once the plate has taken
		// damage.
		assertEquals(0.25, plates.getDurabilityForDisplay(diamond), 1e-9);
		assertTrue(plates.showDurabilityBar(diamond));

		List<String> tooltip = new ArrayList<>();
		plates.func_77624_a(diamond, null, tooltip, null);
		// 900 minus 225 leaves 675.
		assertTrue(SuitFixture.text(tooltip).contains("Durability: 675/900"));
		assertEquals("Diamond Armor Plate", diamond.func_82833_r());
	}

	@Test
	public void brokenAtTheMaximumAndUnknownMetadataIsAnEmptyPlate()
	{
		ItemArmorPlate plates = SSContent.armorPlate;
		ItemStack iron = new ItemStack(plates, 1, 0);
		// At 399 of 400 the plate still works; one more point reaches the maximum and breaks it.
		plates.damagePlate(iron, 399);
		assertFalse(plates.isBroken(iron));
		plates.damagePlate(iron, 1);
		assertTrue(plates.isBroken(iron));
		List<String> tooltip = new ArrayList<>();
		plates.func_77624_a(iron, null, tooltip, null);
		assertTrue(SuitFixture.text(tooltip).contains("Broken"));

		// Metadata 9 names no plate, so its maximum is 0 and isBroken is true at once.
		ItemStack unknown = new ItemStack(plates, 1, 9);
		assertEquals(0, plates.getMaximumPlateDamage(unknown));
		assertTrue(plates.isBroken(unknown));
		assertFalse(plates.func_82789_a(unknown, ItemStack.field_190927_a));
	}

	@Test
	public void repairedOnlyWithItsOwnOre()
	{
		assertTrue(SSContent.armorPlate.func_82789_a(new ItemStack(SSContent.armorPlate, 1, 0), new ItemStack(ingot)));
		// The ingot repairs only the iron plate, and an unregistered item repairs neither plate.
		assertFalse(SSContent.armorPlate.func_82789_a(new ItemStack(SSContent.armorPlate, 1, 1), new ItemStack(ingot)));
		assertFalse(SSContent.armorPlate.func_82789_a(new ItemStack(SSContent.armorPlate, 1, 0), new ItemStack(new Item())));
	}

	@Test
	public void creativeTabListsOnlyPlatesWhoseOreExists()
	{
		NonNullList<ItemStack> items = NonNullList.func_191196_a();
		SSContent.armorPlate.func_150895_a(SurvivalSystems.creativeTab, items);
		// Only meta 0 is listed because the gemDiamond entry holds no items.
		assertEquals(1, items.size());
		assertEquals(0, items.get(0).func_77960_j());
	}
}
