// Stand-in for Minecraft 1.12.2, not served here.
package net.minecraft.block.material;

public class Material
{
	public static final Material field_151586_h = new Material(), field_151587_i = new Material();
}
