// Stand-in for Forge 1.12.2, not served here.
package net.minecraftforge.fml.common.registry;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

public class ForgeRegistries
{
	public static final Registry ITEMS = new Registry();

	public static class Registry
	{
		private final Map<ResourceLocation, Item> entries = new HashMap<>();

		public void register(Item value)
		{
			// A null name is stored as a key; Forge rejects it.
			entries.put(value.getRegistryName(), value);
		}

		public Item getValue(ResourceLocation name)
		{
			return entries.get(name);
		}
	}
}
