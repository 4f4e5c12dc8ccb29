/*
 * Mod entry point. Pre-initialisation first records which of three optional mods are present, then
 * builds the items. The static flags are read outside this class, and the air tests switch them to
 * turn the matching atmosphere checks on or off.
 */
package com.mr208.survivalsystems;

import com.mr208.survivalsystems.proxy.CommonProxy;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

@Mod(modid = "survivalsystems")
public class SurvivalSystems
{
	@SidedProxy(clientSide = "com.mr208.survivalsystems.proxy.ClientProxy", serverSide = "com.mr208.survivalsystems.proxy.CommonProxy")
	public static CommonProxy PROXY;

	/**
	 * The overridden method returns a new exoHelm stack on every call, and exoHelm stays null
	 * until SSContent.preInit has run.
	 */
	public static final CreativeTabs creativeTab = new CreativeTabs("survivalsystems")
	{
		@Override
		public ItemStack func_78016_d()
		{
			return new ItemStack(SSContent.exoHelm);
		}
	};

	public static boolean isNeedToBreatheLoaded;
	public static boolean isGalacticraftLoaded;
	public static boolean isAdvancedRocketryLoaded;

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event)
	{
		// The flags are set before the items are built.
		isNeedToBreatheLoaded = Loader.isModLoaded("needtobreathe");
		isGalacticraftLoaded = Loader.isModLoaded("galacticraftcore");
		isAdvancedRocketryLoaded = Loader.isModLoaded("advancedrocketry");
		SSContent.preInit();
	}
}
