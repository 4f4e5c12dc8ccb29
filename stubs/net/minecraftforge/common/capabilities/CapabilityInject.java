// Stand-in for Forge 1.12.2, not served here.
package net.minecraftforge.common.capabilities;

public @interface CapabilityInject
{
	Class<?> value();
}
