// Stand-in for Immersive Engineering's API, not served here.
package blusunrize.immersiveengineering.api.tool;

import java.util.Map;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;

public interface ITeslaEquipment
{
	void onStrike(ItemStack stack, EntityEquipmentSlot slot, EntityLivingBase entity, Map<String, Object> cache, DamageSource source);
}
