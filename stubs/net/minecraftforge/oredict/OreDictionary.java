// Stand-in for Forge 1.12.2, not served here.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.item.ItemStack;

public class OreDictionary
{
	public static final int WILDCARD_VALUE = Short.MAX_VALUE;
	private static final Map<String, List<ItemStack>> ores = new HashMap<>();

	public static void registerOre(String name, ItemStack ore)
	{
		// Accepts an empty stack, which Forge refuses.
		getOres(name, true).add(ore);
	}

	public static boolean doesOreNameExist(String name)
	{
		return ores.containsKey(name);
	}

	/**
	 * Returns the live mutable list; Forge hands out an unmodifiable view.
	 */
	public static List<ItemStack> getOres(String name, boolean alwaysCreateEntry)
	{
		return alwaysCreateEntry ? ores.computeIfAbsent(name, n -> new ArrayList<>()) : ores.getOrDefault(name, Collections.emptyList());
	}

	public static boolean itemMatches(ItemStack target, ItemStack input, boolean strict)
	{
		return target.func_77973_b() == input.func_77973_b()
				&& (target.func_77960_j() == input.func_77960_j() || !strict && target.func_77960_j() == WILDCARD_VALUE);
	}
}
