/*
 * Loads the mod through the stub Loader and checks that pre-init registered all six items under
 * the survivalsystems domain, recorded them in SSContent.registeredItems, set each compatibility
 * flag to match the mod ids passed, and gave the creative tab a stack whose item is exoHelm.
 */
package com.mr208.survivalsystems;

import static org.junit.Assert.*;

import java.util.Arrays;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

import org.junit.Test;

public class StartTest
{
	@Test
	public void preInitRegistersTheItemsAndFollowsTheLoadedMods() throws Exception
	{
		// The extra ids are the mods treated as present; galacticraft is left out, so its flag
		// must stay false.
		Loader.load(SurvivalSystems.class, true, "needtobreathe", "advancedrocketry");

		String[] names = {"exosuit_head", "exosuit_chest", "exosuit_legs", "exosuit_feet", "armorplate", "upgrade"};
		Object[] items = {SSContent.exoHelm, SSContent.exoChest, SSContent.exoLegs, SSContent.exoBoots, SSContent.armorPlate, SSContent.upgrade};
		for (int i = 0; i < names.length; i++)
			assertSame(names[i], items[i], ForgeRegistries.ITEMS.getValue(new ResourceLocation("survivalsystems:" + names[i])));
		assertTrue(SSContent.registeredItems.containsAll(Arrays.asList(items)));

		assertTrue(SurvivalSystems.isNeedToBreatheLoaded);
		assertTrue(SurvivalSystems.isAdvancedRocketryLoaded);
		assertFalse(SurvivalSystems.isGalacticraftLoaded);
		assertSame(SSContent.exoHelm, SurvivalSystems.creativeTab.func_78016_d().func_77973_b());
	}
}
