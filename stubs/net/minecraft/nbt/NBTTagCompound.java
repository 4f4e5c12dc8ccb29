// Stand-in for Minecraft 1.12.2, not served here.
// Missing numbers read as 0, missing compounds and lists as new empty ones.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound extends NBTBase
{
	/**
	 * Numbers and strings are kept as plain Java values, not tags.
	 */
	private final Map<String, Object> values = new HashMap<>();

	public boolean func_74764_b(String key)
	{
		return values.containsKey(key);
	}

	public boolean func_82582_d()
	{
		return values.isEmpty();
	}

	public void func_82580_o(String key)
	{
		values.remove(key);
	}

	public void func_74782_a(String key, NBTBase tag)
	{
		values.put(key, tag);
	}

	public void func_74768_a(String key, int value)
	{
		values.put(key, value);
	}

	public void func_74774_a(String key, byte value)
	{
		values.put(key, value);
	}

	public void func_74778_a(String key, String value)
	{
		values.put(key, value);
	}

	public int func_74762_e(String key)
	{
		return values.get(key) instanceof Number ? ((Number) values.get(key)).intValue() : 0;
	}

	public byte func_74771_c(String key)
	{
		return (byte) func_74762_e(key);
	}

	public String func_74779_i(String key)
	{
		return values.get(key) instanceof String ? (String) values.get(key) : "";
	}

	public NBTTagCompound func_74775_l(String key)
	{
		return values.get(key) instanceof NBTTagCompound ? (NBTTagCompound) values.get(key) : new NBTTagCompound();
	}

	/**
	 * Ignores type; the game gives a new list if the stored one holds another type.
	 */
	public NBTTagList func_150295_c(String key, int type)
	{
		return values.get(key) instanceof NBTTagList ? (NBTTagList) values.get(key) : new NBTTagList();
	}
}
