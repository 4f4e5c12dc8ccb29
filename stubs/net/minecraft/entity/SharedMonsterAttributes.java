// Stand-in for Minecraft 1.12.2, not served here.
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.RangedAttribute;

public class SharedMonsterAttributes
{
	/**
	 * Only three of Minecraft's shared attributes exist here.
	 */
	public static final IAttribute field_111266_c = new RangedAttribute(null, "generic.knockbackResistance", 0, 0, 1),
			field_188791_g = new RangedAttribute(null, "generic.armor", 0, 0, 30),
			field_189429_h = new RangedAttribute(null, "generic.armorToughness", 0, 0, 20);
}
