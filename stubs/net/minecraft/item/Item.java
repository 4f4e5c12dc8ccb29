// Stand-in for Minecraft 1.12.2, not served here.
// Forge's additions to Item (registry name, armor and capability hooks) are here too.
package net.minecraft.item;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import java.util.List;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.ICapabilityProvider;

public class Item
{
	private ResourceLocation registryName;
	private String unlocalizedName;
	private CreativeTabs tab;
	protected int maxStackSize = 64;
	protected boolean hasSubtypes;

	/**
	 * Replaces any earlier name; Forge throws if a registry name is already set.
	 */
	public Item setRegistryName(String domain, String path)
	{
		registryName = new ResourceLocation(domain + ":" + path);
		return this;
	}

	public ResourceLocation getRegistryName()
	{
		return registryName;
	}

	public Item func_77637_a(CreativeTabs tab)
	{
		this.tab = tab;
		return this;
	}

	public Item func_77655_b(String name)
	{
		unlocalizedName = name;
		return this;
	}

	public Item func_77625_d(int size)
	{
		maxStackSize = size;
		return this;
	}

	public Item func_77627_a(boolean subtypes)
	{
		hasSubtypes = subtypes;
		return this;
	}

	public String func_77658_a()
	{
		return "item." + unlocalizedName;
	}

	public String func_77667_c(ItemStack stack)
	{
		return func_77658_a();
	}

	public String func_77653_i(ItemStack stack)
	{
		return I18n.func_135052_a(func_77667_c(stack) + ".name").trim();
	}

	/**
	 * Exact match only; the game also admits the search tab and never a null tab.
	 */
	protected boolean func_194125_a(CreativeTabs target)
	{
		return target == tab;
	}

	public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items)
	{
		if (func_194125_a(tab))
			items.add(new ItemStack(this));
	}

	public void func_77624_a(ItemStack stack, World world, List<String> tooltip, ITooltipFlag flag) {}

	public boolean func_82789_a(ItemStack toRepair, ItemStack repair)
	{
		return false;
	}

	public boolean func_77616_k(ItemStack stack)
	{
		return maxStackSize == 1 && func_77645_m();
	}

	/**
	 * Always false, so nothing is enchantable here; the game checks max damage.
	 */
	public boolean func_77645_m()
	{
		return false;
	}

	public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged)
	{
		return !oldStack.equals(newStack);
	}

	public NBTTagCompound getNBTShareTag(ItemStack stack)
	{
		return stack.func_77978_p();
	}

	/**
	 * Fixed at 0 with the bar hidden; Forge derives both from the stack's damage.
	 */
	public double getDurabilityForDisplay(ItemStack stack)
	{
		return 0;
	}

	public boolean showDurabilityBar(ItemStack stack)
	{
		return false;
	}

	public Multimap<String, AttributeModifier> getAttributeModifiers(EntityEquipmentSlot slot, ItemStack stack)
	{
		return HashMultimap.create();
	}

	public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type)
	{
		return null;
	}

	public ModelBiped getArmorModel(EntityLivingBase entity, ItemStack stack, EntityEquipmentSlot slot, ModelBiped defaultModel)
	{
		return null;
	}

	public void onArmorTick(World world, EntityPlayer player, ItemStack stack) {}

	public ICapabilityProvider initCapabilities(ItemStack stack, NBTTagCompound nbt)
	{
		return null;
	}
}
