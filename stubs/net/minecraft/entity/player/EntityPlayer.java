// Stand-in for Minecraft 1.12.2, not served here.
// Its update ticks the entity and each armor piece worn, as the game's player does.
package net.minecraft.entity.player;

import java.util.EnumSet;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase
{
	public EntityPlayer(World world)
	{
		super(world);
	}

	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();
		for (EntityEquipmentSlot slot : EnumSet.range(EntityEquipmentSlot.FEET, EntityEquipmentSlot.HEAD))
		{
			ItemStack stack = func_184582_a(slot);
			if (!stack.func_190926_b())
				stack.func_77973_b().onArmorTick(field_70170_p, this, stack);
		}
	}
}
