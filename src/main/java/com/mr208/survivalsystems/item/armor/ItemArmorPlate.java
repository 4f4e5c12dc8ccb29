/*
 * Provides armor plates in six metadata variants, each backed by an ArmorPlateType entry holding
 * its repair material, maximum damage, four damage reduction values and toughness. Metadata
 * indexes the static plateTypes table, and accumulated damage lives in the stack's "plateDamage"
 * integer through NBTHelper; the durability tooltip, durability bar and IArmorPlate getters all
 * combine these two sources.
 */
package com.mr208.survivalsystems.item.armor;

import com.mr208.survivalsystems.item.ItemSSBase;
import com.mr208.survivalsystems.util.NBTHelper;
import com.mr208.survivalsystems.util.OreDictHelper;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.oredict.OreDictionary;

public class ItemArmorPlate extends ItemSSBase implements IArmorPlate
{
	/**
	 * Static, so every instance shares one table, and each constructor call replaces it with a
	 * freshly filled array.
	 */
	public static ArmorPlateType[] plateTypes;
	
	public ItemArmorPlate()
	{
		super("armorplate",1,"iron", "diamond", "polymer", "carbon", "plasteel", "ceramic");

		// Sized from the sub-names passed to super, so the six addArmorType calls below match the
		// six names in order; an index past the end is skipped by addArmorType.
		plateTypes = new ArmorPlateType[subNames.length];
		
		addArmorType(0, new ArmorPlateType("ingotIron",400, new int[] { 2, 5, 6, 2 },0));
		addArmorType(1, new ArmorPlateType("gemDiamond",900, new int[] { 3, 6, 8, 3 },2));
		addArmorType(2, new ArmorPlateType("ingotPolymer",350, new int[] { 2, 5, 6, 2 },0.5f));
		addArmorType(3, new ArmorPlateType("ingotCarbon",600, new int[] { 3, 5, 7, 2 },1f));
		addArmorType(4, new ArmorPlateType("ingotPlasteel",1000, new int[] { 3, 6, 8, 3 },2f));
		addArmorType(5, new ArmorPlateType("ingotCeramic",300, new int[] { 2, 5, 6, 2 },0.5f));
	}
	
	private void addArmorType(int i, ArmorPlateType type)
	{
		if(i < plateTypes.length)
			plateTypes[i] = type;
	}
	
	public static ArmorPlateType[] getPlateTypes()
	{
		return plateTypes;
	}
	
	// Unknown metadata falls back to an empty plate type
	private ArmorPlateType getPlateType(ItemStack stack)
	{
		// Negative or too-large metadata gets a new all-zero type on each call rather than an
		// entry from the table.
		if(stack.func_77952_i() >= 0 && stack.func_77952_i() < plateTypes.length)
			return plateTypes[stack.func_77952_i()];
		
		return new ArmorPlateType("",0,new int[]{0,0,0,0},0);
		
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
		
		tooltip.add(TextFormatting.DARK_GRAY + I18n.func_135052_a("desc.iarmorplate.armorplate"));
		
		if(isBroken(stack))
			tooltip.add(TextFormatting.RED + I18n.func_135052_a("item.survivalsystems.armorplate.tooltip.broken"));
		
		tooltip.add(I18n.func_135052_a("item.survivalsystems.armorplate.tooltip.0"));
		tooltip.add(I18n.func_135052_a("item.survivalsystems.armorplate.tooltip.1"));
		// Shows remaining over maximum durability; an iron plate (400) with 150 damage reads
		// "250/400".
		String dmgquote = getMaximumPlateDamage(stack) - getPlateDamage(stack) + "/" + getMaximumPlateDamage(stack);
		tooltip.add(TextFormatting.WHITE + I18n.func_135052_a("item.survivalsystems.armorplate.tooltip.durability", TextFormatting.GRAY + dmgquote));
		super.func_77624_a(stack, worldIn, tooltip, flagIn);
	}
	
	
	@Override
	public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items)
	{
		// Each variant is offered only when its repair material name is registered and has at
		// least one ore entry, so variants without a registered material are left out of the tab.
		if (this.func_194125_a(tab))
		{
			for (int i = 0; i < getSubNames().length; i++)
			{
				ItemStack plate = new ItemStack(this, 1, i);

				// Only list plates whose repair material exists in the ore dictionary
				if (OreDictionary.doesOreNameExist(getPlateType(plate).repairMaterial) && OreDictionary.getOres(getPlateType(plate).repairMaterial, false).size() > 0)
				{
					items.add(plate);
				}
			}
		}
	}

	@Override
	public boolean func_82789_a(ItemStack plate, ItemStack material)
	{
		// Repair is allowed when OreDictHelper matches the material against the plate's repair
		// material name.
		return OreDictHelper.compareToOreName(material, getPlateType(plate).repairMaterial);
	}

	@Override
	public void damagePlate(ItemStack plate, int dmg)
	{
		// Adds to the stored total with no upper bound, so damage can exceed the maximum; a
		// negative dmg lowers it.
		NBTHelper.setInt(plate,"plateDamage", NBTHelper.getInt(plate,"plateDamage") + dmg);
	}
	
	@Override
	public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged)
	{
		return super.shouldCauseReequipAnimation(oldStack, newStack, slotChanged);
	}

	@Override
	public int getPlateDamage(ItemStack plate)
	{
		return NBTHelper.getInt(plate,"plateDamage");
	}

	@Override
	public int getMaximumPlateDamage(ItemStack plate)
	{
		return getPlateType(plate).maxDamage;
	}

	@Override
	public float getPlateToughness(ItemStack plate)
	{
		return getPlateType(plate).toughness;
	}

	@Override
	public int[] getPlateDamageReduction(ItemStack plate)
	{
		return getPlateType(plate).damageReduction;
	}
	
	public double getDurabilityForDisplay(ItemStack stack)
	{
		// Fraction of durability used, e.g. 100 damage on a 400-point iron plate gives 0.25.
		return (double)this.getPlateDamage(stack) / this.getMaximumPlateDamage(stack);
	}
	
	@Override
    @Nullable
    public NBTTagCompound getNBTShareTag(ItemStack stack)
    {
        return super.getNBTShareTag(stack);
    }

	public boolean showDurabilityBar(ItemStack stack)
	{
		// The bar is hidden until the plate has taken any damage.
		return this.getPlateDamage(stack) > 0;
	}
	
	public static class ArmorPlateType
	{
		public final String repairMaterial;
		final int maxDamage;
		/**
		 * Every type built here has four values; getPlateDamageReduction hands out this same array
		 * instance.
		 */
		final int[] damageReduction;
		final float toughness;
		
		public ArmorPlateType(String repairMaterial, int maxDamage, int[] damageReduction, float toughness)
		{
			this.repairMaterial = repairMaterial;
			this.maxDamage = maxDamage;
			this.damageReduction = damageReduction;
			this.toughness = toughness;
		}
	}
}
