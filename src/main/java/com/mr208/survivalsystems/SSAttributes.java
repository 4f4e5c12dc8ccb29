/*
 * Declares five mod attributes, each a ranged value named with the mod's prefix, defaulting to 0
 * and bounded to 0..1024.
 */
package com.mr208.survivalsystems;

import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.RangedAttribute;

public class SSAttributes
{
	public static final IAttribute resistProjectile = attribute("resistProjectile");
	public static final IAttribute resistFire = attribute("resistFire");
	public static final IAttribute resistExplosion = attribute("resistExplosion");
	public static final IAttribute bonusJumpheight = attribute("bonusJumpheight");
	public static final IAttribute bonusWaterspeed = attribute("bonusWaterspeed");

	private static IAttribute attribute(String name)
	{
		// The arguments after the name are the default 0, the minimum 0 and the maximum 1024, so
		// bonusJumpheight becomes "survivalsystems.bonusJumpheight".
		return new RangedAttribute(null, "survivalsystems." + name, 0, 0, 1024);
	}
}
