package com.mr208.survivalsystems;

import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.RangedAttribute;

public class SSAttributes
{
	public static final IAttribute resistProjectile = new RangedAttribute(null, "survivalsystems.resistProjectile", 0, 0, 1024);
	public static final IAttribute resistFire = new RangedAttribute(null, "survivalsystems.resistFire", 0, 0, 1024);
	public static final IAttribute resistExplosion = new RangedAttribute(null, "survivalsystems.resistExplosion", 0, 0, 1024);
	public static final IAttribute bonusJumpheight = new RangedAttribute(null, "survivalsystems.bonusJumpheight", 0, 0, 1024);
	public static final IAttribute bonusWaterspeed = new RangedAttribute(null, "survivalsystems.bonusWaterspeed", 0, 0, 1024);
}
