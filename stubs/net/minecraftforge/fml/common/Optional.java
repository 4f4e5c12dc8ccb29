// Stand-in for Forge 1.12.2, not served here.
package net.minecraftforge.fml.common;

public final class Optional
{
	public @interface Interface
	{
		String iface();

		String modid();
	}

	public @interface InterfaceList
	{
		Interface[] value();
	}

	public @interface Method
	{
		String modid();
	}
}
