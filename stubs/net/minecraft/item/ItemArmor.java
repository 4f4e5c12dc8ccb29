// Stand-in for Minecraft 1.12.2, not served here.
package net.minecraft.item;

import net.minecraft.inventory.EntityEquipmentSlot;

public class ItemArmor extends Item
{
	public final EntityEquipmentSlot field_77881_a;

	/**
	 * Drops material and render index, so no protection, toughness or durability is stored.
	 */
	public ItemArmor(ArmorMaterial material, int renderIndex, EntityEquipmentSlot slot)
	{
		field_77881_a = slot;
		func_77625_d(1);
	}

	public EntityEquipmentSlot func_185083_B_()
	{
		return field_77881_a;
	}

	public enum ArmorMaterial
	{
		LEATHER(new int[] {1, 2, 3, 1}, 0);

		private final int[] reduction;
		private final float toughness;

		ArmorMaterial(int[] reduction, float toughness)
		{
			this.reduction = reduction;
			this.toughness = toughness;
		}

		public int func_78044_b(EntityEquipmentSlot slot)
		{
			return reduction[slot.func_188454_b()];
		}

		public float func_189416_e()
		{
			return toughness;
		}
	}
}
