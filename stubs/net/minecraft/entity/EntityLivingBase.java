// Stand-in for Minecraft 1.12.2, not served here.
package net.minecraft.entity;

import java.util.EnumMap;
import java.util.Map;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityLivingBase extends Entity
{
	/**
	 * Both accessors are abstract in Minecraft; here one map holds a stack per slot, empty when
	 * unset.
	 */
	private final Map<EntityEquipmentSlot, ItemStack> equipment = new EnumMap<>(EntityEquipmentSlot.class);

	public EntityLivingBase(World world)
	{
		super(world);
	}

	public ItemStack func_184582_a(EntityEquipmentSlot slot)
	{
		return equipment.getOrDefault(slot, ItemStack.field_190927_a);
	}

	public void func_184201_a(EntityEquipmentSlot slot, ItemStack stack)
	{
		equipment.put(slot, stack);
	}
}
