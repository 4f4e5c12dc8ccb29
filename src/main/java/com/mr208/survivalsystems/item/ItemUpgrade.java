/*
 * The upgrade item, whose metadata picks an upgrade key from subNames. It tells slots which piece
 * types a key fits and adds the stack's count to that key's level in a piece's upgrade compound.
 */
package com.mr208.survivalsystems.item;

import com.mr208.survivalsystems.Lib;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/**
 * One subtype per upgrade key; a stack of n raises that key's level by n.
 */
public class ItemUpgrade extends ItemSSBase implements IUpgrade
{
	/**
	 * The only prefixes that count as a single piece type; any other prefix gets this whole list.
	 */
	private static final List<String> PIECES = Arrays.asList(Lib.UPGRADE_HELM, Lib.UPGRADE_CHEST, Lib.UPGRADE_LEGS, Lib.UPGRADE_BOOTS);

	public ItemUpgrade()
	{
		super("upgrade", 4, Lib.HELM_ANTIFOG, Lib.HELM_NIGHTVISION, Lib.HELM_REBREATHER, Lib.CHEST_AIRBRAKE, Lib.CHEST_AIRTANK,
				Lib.CHEST_FLUXCONVERTER, Lib.CHEST_SAH, Lib.LEGS_JUMP, Lib.LEGS_STABILITY, Lib.LEGS_WALKSPEED, Lib.BOOTS_THRUSTERS,
				Lib.BOOTS_STEPASSIST, Lib.ALL_BALLISTIC_WEAVE, Lib.ALL_PRESSURE_DAMPER, Lib.ALL_THERMAL_INSULATION, Lib.TAN_REGULATOR,
				Lib.IE_FARADAY, Lib.FORESTRY_APIARIST, Lib.AR_HARDSUIT);
	}

	public ItemStack getStack(String key, int count)
	{
		// An unknown key makes indexOf return -1, which becomes the stack's metadata.
		return new ItemStack(this, count, Arrays.asList(subNames).indexOf(key));
	}

	@Override
	public Collection<String> getUpgradeTypes(ItemStack upgrade)
	{
		int meta = upgrade.func_77960_j();
		if (meta < 0 || meta >= subNames.length)
			return Collections.emptyList();
		// The prefix is the text before the first underscore. "chest_airtank" gives "chest" and
		// fits only chest pieces, while "tan_regulator" gives "tan", which matches no piece and so
		// fits all four. Every key here contains an underscore.
		String piece = subNames[meta].substring(0, subNames[meta].indexOf('_'));
		return PIECES.contains(piece) ? Collections.singletonList(piece) : PIECES;
	}

	@Override
	public boolean canApplyUpgrades(ItemStack target, ItemStack upgrade)
	{
		// Only the target's item type is checked; the upgrade stack is not examined.
		return target.func_77973_b() instanceof IUpgradeableItem;
	}

	@Override
	public void applyUpgrades(ItemStack target, ItemStack upgrade, NBTTagCompound upgrades)
	{
		String key = subNames[upgrade.func_77960_j()];
		// A missing key reads as 0, so applying a stack of 3 airtank upgrades to level 1 gives 4.
		upgrades.func_74768_a(key, upgrades.func_74762_e(key) + upgrade.func_190916_E());
	}
}
