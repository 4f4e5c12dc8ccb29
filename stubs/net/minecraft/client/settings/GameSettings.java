// Stand-in for Minecraft 1.12.2, not served here.
package net.minecraft.client.settings;

public class GameSettings
{
	public final KeyBinding field_74311_E = new KeyBinding("LSHIFT");

	public static boolean func_100015_a(KeyBinding key)
	{
		return key.field_74513_e;
	}
}
