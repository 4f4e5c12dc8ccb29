// Stand-in for Minecraft 1.12.2, not served here.
package net.minecraft.world;

public class World
{
	public boolean field_72995_K;
	public WorldProvider field_73011_w = new WorldProvider();
}
