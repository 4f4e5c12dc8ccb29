// Stand-in for Minecraft 1.12.2, not served here.
package net.minecraft.nbt;

public abstract class NBTBase {}
