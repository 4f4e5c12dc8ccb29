// Stand-in for NeedToBreathe (not served here): the poison level it holds for each place.
package mcjty.needtobreathe.data;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class CleanAirManager
{
	private static final Map<List<Object>, Integer> poison = new HashMap<>();

	public static int getPoison(World world, BlockPos pos)
	{
		return poison.getOrDefault(Arrays.asList(world, pos), 0);
	}

	public static void setPoison(World world, BlockPos pos, int level)
	{
		poison.put(Arrays.asList(world, pos), level);
	}
}
