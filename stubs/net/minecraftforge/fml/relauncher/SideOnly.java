// Stand-in for Forge 1.12.2, not served here.
package net.minecraftforge.fml.relauncher;

public @interface SideOnly
{
	Side value();
}
