/*
 * Ticks a player wearing the exosuit to check when the chest gathers passive air, how the suit's
 * tooltip reads, and how the flux converter turns energy into air. Before each test the passive
 * option is re-enabled and the three mod-loaded flags are cleared. Suits, upgrades and players
 * come from SuitFixture's helpers.
 */
package com.mr208.survivalsystems;

import static com.mr208.survivalsystems.SuitFixture.*;
import static org.junit.Assert.*;

import com.mr208.survivalsystems.item.armor.ItemExosuit;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import mcjty.needtobreathe.data.CleanAirManager;
import micdoodle8.mods.galacticraft.api.world.IGalacticraftWorldProvider;

import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.WorldProvider;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.energy.IEnergyStorage;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import zmaster587.advancedRocketry.atmosphere.AtmosphereHandler;

public class AirTest
{
	final ItemExosuit chest = SSContent.exoChest;

	@BeforeClass
	public static void load() throws Exception
	{
		SuitFixture.load();
	}

	@Before
	public void restore()
	{
		// The tests change these static settings, so resetting them before each one keeps a change
		// from leaking into the next test.
		SSConfig.armorUpgradesConfig.EVSUIT_PASSIVE = true;
		SurvivalSystems.isGalacticraftLoaded = SurvivalSystems.isAdvancedRocketryLoaded = SurvivalSystems.isNeedToBreatheLoaded = false;
	}

	/**
	 * Dresses a player through wearSuit with the given chest and lets setUp alter the player or
	 * world. It then runs the given number of ticks and reads back the chest's air.
	 */
	int airAfterTicks(ItemStack chestStack, int ticks, Consumer<EntityPlayer> setUp)
	{
		EntityPlayer player = wearSuit(chestStack);
		setUp.accept(player);
		for (int i = 0; i < ticks; i++)
			player.func_70071_h_();
		return chest.getAir(chestStack);
	}

	@Test
	public void fullSuitGathersAirOnceASecondUpToTheMaximum()
	{
		// 0 after 19 ticks and 20 after 40 show a gain of 10 on each 20th tick, once a second.
		// Starting from 995, two gains would reach 1015, but air stops at the 1000 maximum.
		assertEquals(0, airAfterTicks(new ItemStack(chest), 19, p -> {}));
		assertEquals(20, airAfterTicks(new ItemStack(chest), 40, p -> {}));
		ItemStack nearlyFull = new ItemStack(chest);
		chest.setAir(nearlyFull, 995);
		assertEquals(1000, airAfterTicks(nearlyFull, 40, p -> {}));
	}

	@Test
	public void noAirWhereTheSuitCannotGatherIt()
	{
		// Helm, chest and legs without boots gather nothing in 20 ticks.
		EntityPlayer noBoots = wear(new ItemStack(SSContent.exoHelm), new ItemStack(chest), new ItemStack(SSContent.exoLegs));
		for (int i = 0; i < 20; i++)
			noBoots.func_70071_h_();
		assertEquals(0, chest.getAir(noBoots.func_184582_a(chest.func_185083_B_())));

		// Each case gathers nothing in 20 ticks: standing in the material set here, a chest with
		// the flux converter, and passive gathering switched off in the config.
		assertEquals(0, airAfterTicks(new ItemStack(chest), 20, p -> p.material = Material.field_151586_h));
		assertEquals(0, airAfterTicks(piece(chest, ItemStack.field_190927_a, upgrade(Lib.CHEST_FLUXCONVERTER, 1)), 20, p -> {}));
		assertEquals(0, airAfterTicks(new ItemStack(chest), 20, p -> SSConfig.armorUpgradesConfig.EVSUIT_PASSIVE = false));
		// Called directly because the case above turned EVSUIT_PASSIVE off.
		restore();

		// A world provider whose atmosphere is not breathable, for the Galacticraft check.
		class Moon extends WorldProvider implements IGalacticraftWorldProvider
		{
			public boolean hasBreathableAtmosphere()
			{
				return false;
			}
		}
		SurvivalSystems.isGalacticraftLoaded = true;
		assertEquals(0, airAfterTicks(new ItemStack(chest), 20, p -> p.field_70170_p.field_73011_w = new Moon()));
		// With the same flag set on a normal world the chest still gathers 10 in 20 ticks, so only
		// the provider blocks it.
		assertEquals(10, airAfterTicks(new ItemStack(chest), 20, p -> {}));

		SurvivalSystems.isAdvancedRocketryLoaded = true;
		// Maps dimension -7 to an atmosphere whose check returns false; the player is then moved
		// into that dimension.
		AtmosphereHandler.atmospheres.put(-7, () -> false);
		assertEquals(0, airAfterTicks(new ItemStack(chest), 20, p -> p.field_71093_bK = -7));
		assertEquals(10, airAfterTicks(new ItemStack(chest), 20, p -> {}));

		SurvivalSystems.isNeedToBreatheLoaded = true;
		// Poison 25 stops gathering while 24 still allows 10, so the cutoff lies between them.
		assertEquals(0, airAfterTicks(new ItemStack(chest), 20, p -> CleanAirManager.setPoison(p.field_70170_p, p.func_180425_c(), 25)));
		assertEquals(10, airAfterTicks(new ItemStack(chest), 20, p -> CleanAirManager.setPoison(p.field_70170_p, p.func_180425_c(), 24)));
	}

	String tooltip(ItemStack stack)
	{
		List<String> lines = new ArrayList<>();
		stack.func_77973_b().func_77624_a(stack, null, lines, null);
		return text(lines);
	}

	@Test
	public void tooltipForACompleteAndAnIncompleteSet()
	{
		// A chest fitted with the iron plate, meta 0, whose damage is then set to 150.
		ItemStack chestStack = piece(chest, new ItemStack(SSContent.armorPlate, 1, 0));
		chest.setDamage(chestStack, 150);
		wearSuit(chestStack);
		String lines = tooltip(chestStack);
		assertTrue(lines.startsWith("Complete Set"));
		assertTrue(lines.contains("Gathers 10 air a second"));
		assertTrue(lines.contains("Air: 0/1000"));
		// The 150 damage set on the chest shows as 150 of the iron plate's 400, leaving 250.
		assertTrue(lines.contains("Plate: Iron Armor Plate\nPlate Durability: 250/400"));
		assertTrue(tooltip(piece(chest, ItemStack.field_190927_a, upgrade(Lib.CHEST_FLUXCONVERTER, 1))).contains("flux converter"));

		// Wearing only the chest makes the set incomplete, and a helmet with no plate shows no air
		// line.
		wear(chestStack);
		lines = tooltip(new ItemStack(SSContent.exoHelm));
		assertTrue(lines.startsWith("Incomplete Set"));
		assertFalse(lines.contains("Air:"));
		assertTrue(lines.endsWith("Plate: None"));
	}

	@Test
	public void fluxConverterTurnsEnergyIntoAir()
	{
		ItemStack stack = piece(chest, ItemStack.field_190927_a, upgrade(Lib.CHEST_FLUXCONVERTER, 1));
		IEnergyStorage energy = chest.initCapabilities(stack, null).getCapability(CapabilityEnergy.ENERGY, null);
		// A simulated offer of 1050 at 100 per air buys 10 air, reported as 1000 energy, and the
		// air stays 0.
		assertEquals(1000, energy.receiveEnergy(1050, true));
		assertEquals(0, chest.getAir(stack));
		assertEquals(1000, energy.receiveEnergy(1050, false));
		assertEquals(1000, energy.getEnergyStored());
		chest.setAir(stack, 995);
		// From 995 air only 5 more fits, so 500 of the 5000 offered is taken.
		assertEquals(500, energy.receiveEnergy(5000, false));
		assertEquals(1000, chest.getAir(stack));
		assertEquals(0, energy.extractEnergy(100, false));

		// A chest without the converter refuses energy.
		IEnergyStorage plain = chest.initCapabilities(new ItemStack(chest), null).getCapability(CapabilityEnergy.ENERGY, null);
		assertFalse(plain.canReceive());
		assertEquals(0, plain.receiveEnergy(1000, false));
	}
}
