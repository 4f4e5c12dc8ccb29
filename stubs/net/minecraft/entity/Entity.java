// Stand-in for Minecraft 1.12.2, not served here.
// No world simulation: the entity keeps the material it stands in.
package net.minecraft.entity;

import net.minecraft.block.material.Material;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class Entity
{
	public World field_70170_p;
	public int field_71093_bK, field_70173_aa;
	public double field_70165_t, field_70163_u, field_70161_v;
	public Material material;

	public Entity(World world)
	{
		field_70170_p = world;
	}

	public void func_70071_h_()
	{
		field_70173_aa++;
	}

	public boolean func_70090_H()
	{
		return material == Material.field_151586_h;
	}

	public boolean func_70055_a(Material m)
	{
		return material == m;
	}

	public BlockPos func_180425_c()
	{
		return new BlockPos(field_70165_t, field_70163_u, field_70161_v);
	}
}
