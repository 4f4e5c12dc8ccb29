// Stand-in for Minecraft 1.12.2, not served here.
// Formats the keys of the mod's en_us.lang.
package net.minecraft.client.resources;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.IllegalFormatException;
import java.util.Map;

public class I18n
{
    private static final Map<String, String> lang = new HashMap<>();

    static
    {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                I18n.class.getResourceAsStream("/assets/survivalsystems/lang/en_us.lang"), StandardCharsets.UTF_8)))
        {
            reader.lines().filter(l -> !l.startsWith("#") && l.contains("="))
                    .forEach(l -> lang.put(l.substring(0, l.indexOf('=')), l.substring(l.indexOf('=') + 1)));
        }
        catch (Exception e)
        {
            throw new IllegalStateException(e);
        }
    }

    public static String func_135052_a(String key, Object... args)
    {
        String value = lang.getOrDefault(key, key);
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
