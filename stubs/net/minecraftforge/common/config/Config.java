// Stand-in for Forge 1.12.2, not served here.
package net.minecraftforge.common.config;

public @interface Config
{
	String modid();
}
