// Stand-in for Minecraft 1.12.2, not served here.
// Formats the keys of the mod's en_us.lang.
package net.minecraft.client.resources;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.IllegalFormatException;
import java.util.Properties;

public class I18n
{
	private static final Properties lang = new Properties();

	static
	{
		// Reads only this mod's en_us.lang; Minecraft merges the language files of every loaded
		// resource domain.
		try (Reader reader = new InputStreamReader(I18n.class.getResourceAsStream("/assets/survivalsystems/lang/en_us.lang"), StandardCharsets.UTF_8))
		{
			lang.load(reader);
		}
		catch (Exception e)
		{
			throw new IllegalStateException(e);
		}
	}

	public static String func_135052_a(String key, Object... args)
	{
		String value = lang.getProperty(key, key);
		try
		{
			return String.format(value, args);
		}
		catch (IllegalFormatException e)
		{
			return "Format error: " + value;
		}
	}
}
