// Stand-in for Advanced Rocketry (not served here): the atmosphere it holds for each dimension.
package zmaster587.advancedRocketry.atmosphere;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.entity.Entity;
import zmaster587.advancedRocketry.api.IAtmosphere;

public class AtmosphereHandler
{
	public static final Map<Integer, IAtmosphere> atmospheres = new HashMap<>();

	public static IAtmosphere getAtmosphere(Entity entity)
	{
		return atmospheres.get(entity.field_71093_bK);
	}
}
