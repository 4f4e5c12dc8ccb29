/*
 * Copies the configured radiation protection values into a new float array, keeping their length
 * and order.
 */
package com.mr208.survivalsystems.compat;

import com.mr208.survivalsystems.SSConfig;

public class DeepResonanceHelper
{
	public static float[] getSuitProtection()
	{
		double[] configured = SSConfig.armorUpgradesConfig.DR_PROTECTION;
		float[] protection = new float[configured.length];
		for (int i = 0; i < configured.length; i++)
			protection[i] = (float) configured[i];
		return protection;
	}
}
