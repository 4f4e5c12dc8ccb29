// Stand-in for Minecraft 1.12.2, not served here.
// It writes itself to NBT and reads back, finding its item in ForgeRegistries.ITEMS.
package net.minecraft.item;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public final class ItemStack
{
	public static final ItemStack field_190927_a = new ItemStack((Item) null);
	private final Item item;
	private int count, damage;
	private NBTTagCompound tag;

	public ItemStack(Item item)
	{
		this(item, 1, 0);
	}

	public ItemStack(Item item, int count, int damage)
	{
		this.item = item;
		this.count = count;
		this.damage = damage;
	}

	public ItemStack(NBTTagCompound nbt)
	{
		// Reads Damage as an int; the game reads a short, floored at 0.
		this(ForgeRegistries.ITEMS.getValue(new ResourceLocation(nbt.func_74779_i("id"))), nbt.func_74771_c("Count"), nbt.func_74762_e("Damage"));
		if (nbt.func_74764_b("tag"))
			tag = nbt.func_74775_l("tag");
	}

	public NBTTagCompound func_77955_b(NBTTagCompound nbt)
	{
		// An empty stack throws here; the game writes minecraft:air.
		nbt.func_74778_a("id", item.getRegistryName().toString());
		nbt.func_74774_a("Count", (byte) count);
		nbt.func_74768_a("Damage", damage);
		if (tag != null)
			nbt.func_74782_a("tag", tag);
		return nbt;
	}

	public Item func_77973_b()
	{
		return item;
	}

	public boolean func_190926_b()
	{
		return item == null || count <= 0;
	}

	public int func_190916_E()
	{
		return count;
	}

	public int func_77952_i()
	{
		return damage;
	}

	public int func_77960_j()
	{
		return damage;
	}

	public boolean func_77969_a(ItemStack other)
	{
		return item == other.item && damage == other.damage;
	}

	public boolean func_77942_o()
	{
		return tag != null;
	}

	public NBTTagCompound func_77978_p()
	{
		return tag;
	}

	public void func_77982_d(NBTTagCompound tag)
	{
		this.tag = tag;
	}

	/**
	 * Skips the tag's custom name, which the game shows first.
	 */
	public String func_82833_r()
	{
		return item.func_77653_i(this);
	}
}
