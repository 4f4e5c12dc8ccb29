// Stand-in for Forestry's API, not served here.
package forestry.api.apiculture;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;

public interface IArmorApiarist
{
	boolean protectEntity(EntityLivingBase entity, ItemStack armor, String cause, boolean doProtect);
}
