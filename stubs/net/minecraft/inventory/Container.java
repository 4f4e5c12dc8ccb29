// Stand-in for Minecraft 1.12.2, not served here.
package net.minecraft.inventory;

public abstract class Container {}
