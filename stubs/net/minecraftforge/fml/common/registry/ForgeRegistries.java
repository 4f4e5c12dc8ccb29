// Stand-in for Forge 1.12.2, not served here.
package net.minecraftforge.fml.common.registry;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

public class ForgeRegistries
{
    public static final Registry<Item> ITEMS = new Registry<>();

    public static class Registry<V extends Item>
    {
        private final Map<ResourceLocation, V> entries = new HashMap<>();

        public void register(V value)
        {
            entries.put(value.getRegistryName(), value);
        }

        public V getValue(ResourceLocation name)
        {
            return entries.get(name);
        }
    }
}
