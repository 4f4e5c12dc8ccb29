// Stand-in for Minecraft 1.12.2, not served here.
package net.minecraft.util.text;

public enum TextFormatting
{
	/**
	 * Holds only some of the game's formatting codes.
	 */
	DARK_GRAY('8'), GRAY('7'), GREEN('a'), RED('c'), YELLOW('e'), GOLD('6'), WHITE('f'), BOLD('l'), RESET('r');

	private final char code;

	TextFormatting(char code)
	{
		this.code = code;
	}

	@Override
	public String toString()
	{
		return "\u00a7" + code;
	}
}
