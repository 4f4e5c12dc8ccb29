// Stand-in for Minecraft 1.12.2, not served here.
// No renderer: it keeps what it draws.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class FontRenderer
{
	public final List<String> drawn = new ArrayList<>();

	public void func_175063_a(String text, float x, float y, int color)
	{
		drawn.add(text);
	}
}
