// Stand-in for Minecraft 1.12.2, not served here.
package net.minecraft.client.settings;

public class KeyBinding
{
	private final String keyName;
	public boolean field_74513_e;

	public KeyBinding(String keyName)
	{
		this.keyName = keyName;
	}

	public String getDisplayName()
	{
		return keyName;
	}
}
