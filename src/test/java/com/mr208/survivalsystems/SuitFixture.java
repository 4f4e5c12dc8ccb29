/*
 * Builds the shared state and armour stacks the tests use. The mod loads once per JVM, and each
 * piece has its contents written and its upgrades recalculated before a test sees it. Every wear
 * call replaces the one client player on the Minecraft instance.
 */
package com.mr208.survivalsystems;

import com.mr208.survivalsystems.item.armor.ItemExosuit;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;

public class SuitFixture
{
	public static void load() throws Exception
	{
		// exoHelm stays null until pre-init has run, so later test classes skip a second load.
		if (SSContent.exoHelm == null)
			Loader.load(SurvivalSystems.class, true);
	}

	public static ItemStack upgrade(String key, int count)
	{
		return SSContent.upgrade.getStack(key, count);
	}

	/**
	 * A piece with the plate in slot 0 and the upgrades from slot 1, recalculated.
	 */
	public static ItemStack piece(ItemExosuit item, ItemStack plate, ItemStack... upgrades)
	{
		ItemStack stack = new ItemStack(item);
		ItemStack[] inv = item.getContainedItems(stack);
		// Slot 0 always gets the given plate, even an empty stack; more upgrades than free slots
		// make arraycopy throw.
		inv[0] = plate;
		System.arraycopy(upgrades, 0, inv, 1, upgrades.length);
		item.setContainedItems(stack, inv);
		item.recalculateUpgrades(stack);
		return stack;
	}

	/**
	 * The client's player wearing the pieces, in a world that runs the server's logic.
	 */
	public static EntityPlayer wear(ItemStack... pieces)
	{
		EntityPlayer player = Minecraft.func_71410_x().field_71439_g = new EntityPlayer(new World());
		for (ItemStack piece : pieces)
			player.func_184201_a(((ItemExosuit) piece.func_77973_b()).func_185083_B_(), piece);
		return player;
	}

	public static EntityPlayer wearSuit(ItemStack chest)
	{
		return wear(new ItemStack(SSContent.exoHelm), chest, new ItemStack(SSContent.exoLegs), new ItemStack(SSContent.exoBoots));
	}

	public static String text(List<String> lines)
	{
		// Strips each § together with the character after it, so formatting codes do not reach the
		// assertions.
		return String.join("\n", lines).replaceAll("\u00a7.", "");
	}
}
