// Stand-in for Minecraft 1.12.2, not served here.
package net.minecraft.entity.ai.attributes;

public class RangedAttribute implements IAttribute
{
	private final String name;

	/**
	 * Keeps only the name; the game also checks the bounds and default.
	 */
	public RangedAttribute(IAttribute parent, String name, double defaultValue, double minimum, double maximum)
	{
		this.name = name;
	}

	@Override
	public String func_111108_a()
	{
		return name;
	}
}
