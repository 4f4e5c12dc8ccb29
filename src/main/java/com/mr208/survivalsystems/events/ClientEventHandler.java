/*
 * Adds upgrade listings to the tooltips of upgradeable items, forwards overlay rendering to a
 * compatibility class, and adjusts fog density for a helmet carrying the anti-fog upgrade, all as
 * static client-side Forge event listeners. The tooltip listener reads the item's upgrade compound
 * through IUpgradeableItem.getUpgrades and, for ItemExosuit pieces, asks generateEVSuitTooltip for
 * the per-upgrade lines. No state is kept between events; every listener reads the current stack
 * or player afresh.
 */
package com.mr208.survivalsystems.events;

import com.mr208.survivalsystems.Lib;
import com.mr208.survivalsystems.SurvivalSystems;
import com.mr208.survivalsystems.compat.EVNTBOverlay;
import com.mr208.survivalsystems.item.IUpgradeableItem;
import com.mr208.survivalsystems.item.armor.ItemExosuit;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.material.Material;
import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.client.event.EntityViewRenderEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;

@Mod.EventBusSubscriber(modid = "survivalsystems", value = Side.CLIENT)
public class ClientEventHandler
{
	/**
	 * Lines are gathered in a local list and appended to the event tooltip in one step at the end,
	 * so nothing is added for items that are not IUpgradeableItem.
	 */
	@SubscribeEvent
	public static void onToolTipEvent(ItemTooltipEvent event)
	{
		if(event.getItemStack().func_77973_b() instanceof IUpgradeableItem)
		{
			ItemStack eventStack = event.getItemStack();
			List<String> list = new ArrayList<>();

			// The compound is used straight away below, so getUpgrades must return a non-null
			// compound for every upgradeable stack.
			NBTTagCompound nbt = ((IUpgradeableItem)eventStack.func_77973_b()).getUpgrades(eventStack);

			// Upgrade details are only listed while the sneak key is held
			if (GameSettings.func_100015_a(Minecraft.func_71410_x().field_71474_y.field_74311_E))
			{
				// An empty compound gives the "none" line; a non-empty one gives the header, and
				// only ItemExosuit pieces get individual upgrade lines under it, so other
				// upgradeable items show the header alone.
				if (nbt.func_82582_d())
				{
					list.add("");
					list.add(I18n.func_135052_a("exosuit.upgrade.none"));
				}
				else
				{
					list.add("");
					list.add(I18n.func_135052_a("exosuit.upgrade.header"));
					if(eventStack.func_77973_b() instanceof ItemExosuit)
					{
						list.addAll(generateEVSuitTooltip(eventStack));
					}
				}
			}
			else
			{
				list.add("");
				// The key binding's display name is passed as a format argument, so the message
				// names whatever key the player has bound.
				list.add(TextFormatting.DARK_GRAY + I18n.func_135052_a("exosuit.upgrade.sneakmsg", Minecraft.func_71410_x().field_71474_y.field_74311_E.getDisplayName()));
			}
			event.getToolTip().addAll(list);
		}
	}

	/**
	 * Builds one indented gold line per upgrade key present in the stack's compound. The slot
	 * reported by EntityLiving.func_184640_d selects which slot-specific keys are checked, so a
	 * key belonging to another slot is never listed; the blocks after the four slot checks run for
	 * every piece.
	 */
	private static List<String> generateEVSuitTooltip(ItemStack stack)
	{
		List<String> list = new ArrayList<>();
		NBTTagCompound upgrades = ((ItemExosuit) stack.func_77973_b()).getUpgrades(stack);

		if (EntityLiving.func_184640_d(stack) == EntityEquipmentSlot.HEAD)
		{
			if (upgrades.func_74764_b(Lib.HELM_ANTIFOG))
				list.add(" " + TextFormatting.GOLD + I18n.func_135052_a("exosuit.upgrade.antifog"));
			if (upgrades.func_74764_b(Lib.HELM_NIGHTVISION))
				list.add(" " + TextFormatting.GOLD + I18n.func_135052_a("exosuit.upgrade.nightvision"));

			if (upgrades.func_74764_b(Lib.HELM_REBREATHER))
				list.add(" " + TextFormatting.GOLD + I18n.func_135052_a("exosuit.upgrade.rebreather"));
		}

		if (EntityLiving.func_184640_d(stack) == EntityEquipmentSlot.CHEST)
		{
			if (upgrades.func_74764_b(Lib.CHEST_AIRBRAKE))
				list.add(" " + TextFormatting.GOLD + I18n.func_135052_a("exosuit.upgrade.airbrake"));

			// Counted upgrades append a second lookup key built from the stored integer, e.g. a
			// stored 2 becomes "exosuit.upgrade.count.2", so every possible count needs its own
			// language entry.
			if (upgrades.func_74764_b(Lib.CHEST_AIRTANK))
				list.add(" " + TextFormatting.GOLD + I18n.func_135052_a("exosuit.upgrade.airtank") + " " + I18n.func_135052_a("exosuit.upgrade.count." + upgrades.func_74762_e(Lib.CHEST_AIRTANK)));

			if (upgrades.func_74764_b(Lib.CHEST_FLUXCONVERTER))
				list.add(" " + TextFormatting.GOLD + I18n.func_135052_a("exosuit.upgrade.fluxconverter"));

			if (upgrades.func_74764_b(Lib.CHEST_SAH))
				list.add(" " + TextFormatting.GOLD + I18n.func_135052_a("exosuit.upgrade.servo"));
		}

		if (EntityLiving.func_184640_d(stack) == EntityEquipmentSlot.LEGS)
		{
			if (upgrades.func_74764_b(Lib.LEGS_JUMP))
				list.add(" " + TextFormatting.GOLD + I18n.func_135052_a("exosuit.upgrade.jump") + " " + I18n.func_135052_a("exosuit.upgrade.count." + upgrades.func_74762_e(Lib.LEGS_JUMP)));

			if (upgrades.func_74764_b(Lib.LEGS_STABILITY))
				list.add(" " + TextFormatting.GOLD + I18n.func_135052_a("exosuit.upgrade.stability") + " " + I18n.func_135052_a("exosuit.upgrade.count." + upgrades.func_74762_e(Lib.LEGS_STABILITY)));

			if (upgrades.func_74764_b(Lib.LEGS_WALKSPEED))
				list.add(" " + TextFormatting.GOLD + I18n.func_135052_a("exosuit.upgrade.speed") + " " + I18n.func_135052_a("exosuit.upgrade.count." + upgrades.func_74762_e(Lib.LEGS_WALKSPEED)));
		}

		if (EntityLiving.func_184640_d(stack) == EntityEquipmentSlot.FEET)
		{
			if (upgrades.func_74764_b(Lib.BOOTS_THRUSTERS))
				list.add(" " + TextFormatting.GOLD + I18n.func_135052_a("exosuit.upgrade.thruster") + " " + I18n.func_135052_a("exosuit.upgrade.count." + upgrades.func_74762_e(Lib.BOOTS_THRUSTERS)));

			if (upgrades.func_74764_b(Lib.BOOTS_STEPASSIST))
				list.add(" " + TextFormatting.GOLD + I18n.func_135052_a("exosuit.upgrade.step"));
		}

		{
			// These keys are checked regardless of slot, so they appear on any piece that has
			// them.
			if (upgrades.func_74764_b(Lib.ALL_BALLISTIC_WEAVE))
				list.add(" " + TextFormatting.GOLD + I18n.func_135052_a("exosuit.upgrade.ballistic") + " " + I18n.func_135052_a("exosuit.upgrade.count." + upgrades.func_74762_e(Lib.ALL_BALLISTIC_WEAVE)));

			if (upgrades.func_74764_b(Lib.ALL_PRESSURE_DAMPER))
				list.add(" " + TextFormatting.GOLD + I18n.func_135052_a("exosuit.upgrade.pressure") + " " + I18n.func_135052_a("exosuit.upgrade.count." + upgrades.func_74762_e(Lib.ALL_PRESSURE_DAMPER)));

			if (upgrades.func_74764_b(Lib.ALL_THERMAL_INSULATION))
				list.add(" " + TextFormatting.GOLD + I18n.func_135052_a("exosuit.upgrade.thermal") + " " + I18n.func_135052_a("exosuit.upgrade.count." + upgrades.func_74762_e(Lib.ALL_THERMAL_INSULATION)));
		}

		{
			if (upgrades.func_74764_b(Lib.TAN_REGULATOR))
				list.add(" " + TextFormatting.GOLD + I18n.func_135052_a("exosuit.upgrade.tan_regulator") + " " + I18n.func_135052_a("exosuit.upgrade.count." + upgrades.func_74762_e(Lib.TAN_REGULATOR)));
		}

		{
			if (upgrades.func_74764_b(Lib.IE_FARADAY))
				list.add(" " + TextFormatting.GOLD + I18n.func_135052_a("exosuit.upgrade.ie_faraday"));
		}

		{
			if (upgrades.func_74764_b(Lib.FORESTRY_APIARIST))
				list.add(" " + TextFormatting.GOLD + I18n.func_135052_a("exosuit.upgrade.for_apiarist"));
		}

		{
			// This entry is added without the gold prefix the other entries use.
			if (upgrades.func_74764_b(Lib.AR_HARDSUIT))
				list.add(" " + I18n.func_135052_a("exosuit.upgrade.ar_hardsuit"));
		}

		return list;
	}

	@SubscribeEvent
	public static void onRenderGameOverlayEvent(RenderGameOverlayEvent event)
	{
		// The overlay class is only touched while SurvivalSystems.isNeedToBreatheLoaded is set,
		// keeping it from running when that flag is false.
		if (SurvivalSystems.isNeedToBreatheLoaded)
		{
			EVNTBOverlay.onRenderGame(event);
		}
	}

	/**
	 * Fog is only changed when the head slot holds a non-empty ItemExosuit whose upgrade compound
	 * has Lib.HELM_ANTIFOG; otherwise the event is left untouched.
	 */
	@SubscribeEvent
	public static void handleFog(EntityViewRenderEvent.FogDensity event)
	{
		EntityPlayer player = Minecraft.func_71410_x().field_71439_g;

		ItemStack headStack = player.func_184582_a(EntityEquipmentSlot.HEAD);
		if (!headStack.func_190926_b() && headStack.func_77973_b() instanceof ItemExosuit)
		{
			NBTTagCompound tag = ((ItemExosuit) headStack.func_77973_b()).getUpgrades(headStack);

			if(tag.func_74764_b(Lib.HELM_ANTIFOG))
			{
				if(player.func_70055_a(Material.field_151586_h))
				{
					// Cancelling the event is what makes Forge use the density set here instead of
					// the normal value.
					event.setDensity(0.01F);
					event.setCanceled(true);
				}
				// This check runs after the first one, so if both materials apply the density ends
				// at 0.7 rather than 0.01.
				if(player.func_70055_a(Material.field_151587_i))
				{
					event.setDensity(0.7F);
					event.setCanceled(true);
				}
			}
		}
	}
}
