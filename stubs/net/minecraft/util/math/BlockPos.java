// Stand-in for Minecraft 1.12.2, not served here.
package net.minecraft.util.math;

/**
 * Unlike Minecraft's, no Vec3i parent and no getters.
 */
public class BlockPos
{
	private final int x, y, z;

	public BlockPos(double x, double y, double z)
	{
		this.x = (int) Math.floor(x);
		this.y = (int) Math.floor(y);
		this.z = (int) Math.floor(z);
	}

	@Override
	public boolean equals(Object other)
	{
		return other instanceof BlockPos && x == ((BlockPos) other).x && y == ((BlockPos) other).y && z == ((BlockPos) other).z;
	}

	@Override
	public int hashCode()
	{
		return (y + z * 31) * 31 + x;
	}
}
