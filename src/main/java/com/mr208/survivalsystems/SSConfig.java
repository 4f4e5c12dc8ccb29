package com.mr208.survivalsystems;

import net.minecraftforge.common.config.Config;

@Config(modid = "survivalsystems")
public class SSConfig
{
	public static int defaultAirCapacity = 1000;

	public static ArmorUpgrades armorUpgradesConfig = new ArmorUpgrades();

	public static AdvancedRocketry advancedRocketryConfig = new AdvancedRocketry();

	public static class ArmorUpgrades
	{
		public boolean EVSUIT_PASSIVE = true;
		public int EVSUIT_AIRGEN = 10;
		public int CHEST_AIRTANK = 500;
		// Energy per unit of air.
		public int CHEST_FLUXCONVERTER = 100;
		public int MEK_GASRATE = 16;
		// Radiation protection by the number of pieces worn, from none to the full suit.
		public double[] DR_PROTECTION = {0, 0.25, 0.5, 0.75, 0.95};
	}

	public static class AdvancedRocketry
	{
		public int AR_EV_AIRRATE = 10;
	}
}
