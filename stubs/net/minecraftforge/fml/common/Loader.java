// Stand-in for Forge 1.12.2, not served here.
// load() does FML's part of starting a mod: the loaded mod ids, the @SidedProxy fields and the @Mod.EventHandler calls.
package net.minecraftforge.fml.common;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public class Loader
{
	private static final Set<String> loadedMods = new HashSet<>();

	public static boolean isModLoaded(String modid)
	{
		return loadedMods.contains(modid);
	}

	public static void load(Class<?> modClass, boolean client, String... otherMods) throws Exception
	{
		loadedMods.clear();
		loadedMods.addAll(Arrays.asList(otherMods));
		loadedMods.add(modClass.getAnnotation(Mod.class).modid());
		for (Field field : modClass.getFields())
		{
			SidedProxy proxy = field.getAnnotation(SidedProxy.class);
			if (proxy != null)
				field.set(null, Class.forName(client ? proxy.clientSide() : proxy.serverSide()).newInstance());
		}
		Object mod = modClass.newInstance();
		for (Method method : modClass.getMethods())
			if (method.isAnnotationPresent(Mod.EventHandler.class))
				method.invoke(mod, new FMLPreInitializationEvent());
	}
}
