/*
 * Calls the exosuit pieces through each third-party interface they implement, against stub APIs,
 * and traces how the air, plate damage and upgrades stored in the stack change. Capability checks
 * put a fresh Capability in the helper's static field first and null it afterwards, so other tests
 * see it unset.
 */
package com.mr208.survivalsystems;

import static com.mr208.survivalsystems.SuitFixture.*;
import static org.junit.Assert.*;

import com.mr208.survivalsystems.compat.AdvancedRocketryHelper;
import com.mr208.survivalsystems.compat.ForestryHelper;
import com.mr208.survivalsystems.item.armor.ItemExosuit;

import java.util.HashMap;
import java.util.Map;

import mcjty.needtobreathe.api.IAirCanister;
import mcjty.needtobreathe.api.IProtectiveHelmet;
import mekanism.api.gas.Gas;
import mekanism.api.gas.GasRegistry;
import mekanism.api.gas.GasStack;
import mekanism.api.gas.IGasItem;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.capabilities.Capability;

import org.halvors.nuclearphysics.api.item.armor.IAntiPoisonArmor;
import org.junit.BeforeClass;
import org.junit.Test;

import zmaster587.advancedRocketry.api.armor.IFillableArmor;

public class CompatTest
{
	@BeforeClass
	public static void load() throws Exception
	{
		SuitFixture.load();
	}

	ItemStack chestWithAir(int air, ItemStack... upgrades)
	{
		ItemStack chest = piece(SSContent.exoChest, new ItemStack(SSContent.armorPlate), upgrades);
		// The air is set after piece has recalculated, so the tank limit from these upgrades is
		// already in force.
		SSContent.exoChest.setAir(chest, air);
		return chest;
	}

	@Test
	public void deepResonanceProtectionByPiecesWorn()
	{
		// A fixed five-entry table that ends at 0.95 rather than full protection.
		assertArrayEquals(new float[] {0, 0.25F, 0.5F, 0.75F, 0.95F}, SSContent.exoBoots.protection(), 0);
	}

	@Test
	public void needToBreatheHelmetPaysPoisonWithTankAir()
	{
		IProtectiveHelmet helmet = SSContent.exoHelm;
		ItemStack chest = chestWithAir(50);
		EntityPlayer player = wearSuit(chest);
		assertTrue(helmet.isActive(player));
		// With the full suit and 50 air, poison 30 is absorbed completely; the next 20 passes
		// through unreduced, and 20 air is left.
		assertEquals(0, helmet.getReducedPoison(player, 30));
		assertEquals(20, helmet.getReducedPoison(player, 20));
		assertEquals(20, SSContent.exoChest.getAir(chest));
		// A player wearing only the chest makes the helmet inactive.
		assertFalse(helmet.isActive(wear(chest)));

		IAirCanister canister = SSContent.exoChest;
		assertTrue(canister.isActive(chest));
		assertFalse(canister.isActive(new ItemStack(SSContent.exoHelm)));
	}

	@Test
	public void advancedRocketryTakesAndGivesAirAndSeesTheHardsuit()
	{
		IFillableArmor armor = SSContent.exoChest;
		ItemStack chest = chestWithAir(15);
		// Each call takes up to 10 air and returns the amount taken, negated: 15 becomes 5
		// (returns -10), then 0 (returns -5).
		assertEquals(-10, armor.decrementAir(chest, 1));
		assertEquals(-5, armor.decrementAir(chest, 1));
		assertEquals(0, armor.getAirRemaining(chest));
		armor.setAirRemaining(chest, 995);
		// Filling stops at the 1000 cap, so from 995 only 5 is added and returned.
		assertEquals(5, armor.increment(chest, 1));

		AdvancedRocketryHelper.SPACE_ARMOR = new Capability<>();
		assertTrue(SSContent.exoChest.initCapabilities(chestWithAir(0, upgrade(Lib.AR_HARDSUIT, 1)), null)
				.getCapability(AdvancedRocketryHelper.SPACE_ARMOR, null).protectsFromSubstance(() -> false, chest, true));
		assertFalse(SSContent.exoChest.initCapabilities(chest, null).getCapability(AdvancedRocketryHelper.SPACE_ARMOR, null).protectsFromSubstance(() -> false, chest, true));
		AdvancedRocketryHelper.SPACE_ARMOR = null;
	}

	@Test
	public void mekanismOxygenInAndOutOfTheTank()
	{
		IGasItem gasItem = SSContent.exoChest;
		Gas oxygen = GasRegistry.getGas("oxygen");
		ItemStack chest = chestWithAir(0);
		// An empty tank gives null rather than a zero-amount stack.
		assertNull(gasItem.getGas(chest));
		// Only the 1000 that fit are taken from the 1500 offered, and that count is returned;
		// taking 300 out then leaves 700.
		assertEquals(1000, gasItem.addGas(chest, new GasStack(oxygen, 1500)));
		assertEquals(300, gasItem.removeGas(chest, 300).amount);
		assertEquals(700, gasItem.getGas(chest).amount);
		Gas hydrogen = new Gas("hydrogen");
		// Gases other than oxygen are refused both ways, and adding them stores nothing.
		assertFalse(gasItem.canReceiveGas(chest, hydrogen) || gasItem.canProvideGas(chest, hydrogen));
		assertEquals(0, gasItem.addGas(chest, new GasStack(hydrogen, 10)));
		gasItem.setGas(chest, new GasStack(oxygen, 5000));
		// setGas caps the 5000 at the 1000 tank size.
		assertEquals(1000, SSContent.exoChest.getAir(chest));
	}

	@Test
	public void nuclearPhysicsProtectsTheFullSuitAndWearsThePlate()
	{
		IAntiPoisonArmor armor = SSContent.exoChest;
		ItemStack chest = chestWithAir(0);
		EntityPlayer player = wearSuit(chest);
		// With the full suit, radiation is blocked and each block charges one damage to the plate;
		// the chest alone gives no protection.
		assertTrue(armor.isProtectedFromPoison(chest, player, "radiation"));
		armor.onProtectFromPoison(chest, player, "radiation");
		assertEquals(1, SSContent.exoChest.getPlateDamage(chest));
		assertFalse(armor.isProtectedFromPoison(chest, wear(chest), "radiation"));
		assertTrue(armor.isPartOfSet(chest, new ItemStack(SSContent.exoBoots)));
		assertFalse(armor.isPartOfSet(chest, new ItemStack(SSContent.armorPlate)));
	}

	@Test
	public void immersiveEngineeringStrikeRecordsFaradayPieces()
	{
		Map<String, Object> cache = new HashMap<>();
		ItemExosuit helm = SSContent.exoHelm;
		helm.onStrike(piece(helm, ItemStack.field_190927_a, upgrade(Lib.IE_FARADAY, 1)), EntityEquipmentSlot.HEAD, null, cache, null);
		SSContent.exoChest.onStrike(chestWithAir(0, upgrade(Lib.IE_FARADAY, 1)), EntityEquipmentSlot.CHEST, null, cache, null);
		SSContent.exoLegs.onStrike(new ItemStack(SSContent.exoLegs), EntityEquipmentSlot.LEGS, null, cache, null);
		// The shared cache gathers one result across the three calls; 0b1100 sets two bits,
		// matching the two pieces with the mesh, and the plain legs add none.
		assertEquals(0b1100, cache.get("faraday"));
	}

	@Test
	public void forestryApiaristCapabilityWithItsUpgrade()
	{
		ForestryHelper.ARMOR_APIARIST = new Capability<>();
		ItemStack boots = piece(SSContent.exoBoots, ItemStack.field_190927_a, upgrade(Lib.FORESTRY_APIARIST, 1));
		// Only boots carrying the apiarist upgrade protect.
		assertTrue(SSContent.exoBoots.initCapabilities(boots, null).getCapability(ForestryHelper.ARMOR_APIARIST, null).protectEntity(null, boots, null, true));
		ItemStack plain = new ItemStack(SSContent.exoBoots);
		assertFalse(SSContent.exoBoots.initCapabilities(plain, null).getCapability(ForestryHelper.ARMOR_APIARIST, null).protectEntity(null, plain, null, true));
		ForestryHelper.ARMOR_APIARIST = null;
	}
}
