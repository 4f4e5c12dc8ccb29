// Stand-in for Minecraft 1.12.2, not served here.
package net.minecraft.inventory;

public enum EntityEquipmentSlot
{
	/**
	 * Lacks the game's slot type and inventory slot index.
	 */
	MAINHAND(0, "mainhand"), OFFHAND(1, "offhand"), FEET(0, "feet"), LEGS(1, "legs"), CHEST(2, "chest"), HEAD(3, "head");

	private final int index;
	private final String name;

	EntityEquipmentSlot(int index, String name)
	{
		this.index = index;
		this.name = name;
	}

	public int func_188454_b()
	{
		return index;
	}

	public String func_188450_d()
	{
		return name;
	}
}
