// Stand-in for Minecraft 1.12.2, not served here.
package net.minecraft.client.util;

public interface ITooltipFlag {}
