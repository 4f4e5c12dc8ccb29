/*
 * Drives the client event handler and the exosuit render hooks against the stub Minecraft
 * singleton: the upgrade tooltip, fog density, the air overlay text, and the armour texture and
 * models. Each helper sets shared client state (the sneak key flag, the client player and its
 * material, or the font renderer's drawn list), fires the handler with a fresh event and reads the
 * result back.
 */
package com.mr208.survivalsystems;

import static com.mr208.survivalsystems.SuitFixture.*;
import static org.junit.Assert.*;

import com.mr208.survivalsystems.events.ClientEventHandler;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.material.Material;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.EntityViewRenderEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;

import org.junit.BeforeClass;
import org.junit.Test;

public class ClientTest
{
	@BeforeClass
	public static void load() throws Exception
	{
		SuitFixture.load();
	}

	static String upgradeLines(ItemStack stack, boolean sneak)
	{
		// The LSHIFT pressed flag persists on the shared instance, so each call sets its own
		// value.
		Minecraft.func_71410_x().field_71474_y.field_74311_E.field_74513_e = sneak;
		List<String> lines = new ArrayList<>();
		ClientEventHandler.onToolTipEvent(new ItemTooltipEvent(stack, lines));
		return text(lines);
	}

	@Test
	public void upgradeTooltipListsThePieceUpgradesWhileSneaking()
	{
		ItemStack legs = piece(SSContent.exoLegs, ItemStack.field_190927_a, upgrade(Lib.LEGS_JUMP, 3), upgrade(Lib.IE_FARADAY, 1));
		// A level-3 upgrade is shown with a numeral and a level-1 upgrade with none, after a
		// leading blank line.
		assertEquals("\nUpgrades:\n Jump Booster III\n Faraday Mesh", upgradeLines(legs, true));
		assertEquals("\nNo upgrades installed", upgradeLines(new ItemStack(SSContent.exoLegs), true));
		assertEquals("\nHold LSHIFT for upgrades", upgradeLines(legs, false));
		assertEquals("", upgradeLines(new ItemStack(SSContent.armorPlate), true));
	}

	static EntityViewRenderEvent.FogDensity fog(ItemStack helm, Material in)
	{
		// wear installs a new client player wearing only the helm, and the stub entity then
		// matches material checks against in.
		wear(helm).material = in;
		EntityViewRenderEvent.FogDensity event = new EntityViewRenderEvent.FogDensity(0.3F);
		ClientEventHandler.handleFog(event);
		return event;
	}

	@Test
	public void antifogClearsWaterAndLava()
	{
		ItemStack antifog = piece(SSContent.exoHelm, ItemStack.field_190927_a, upgrade(Lib.HELM_ANTIFOG, 1));
		// Antifog takes the starting 0.3 down to 0.01 for field_151586_h, and to 0.7 with the
		// event cancelled for field_151587_i; with no material, or without the upgrade, the event
		// is left uncancelled.
		assertEquals(0.01F, fog(antifog, Material.field_151586_h).getDensity(), 0);
		assertEquals(0.7F, fog(antifog, Material.field_151587_i).getDensity(), 0);
		assertTrue(fog(antifog, Material.field_151587_i).isCanceled());
		assertFalse(fog(antifog, null).isCanceled());
		EntityViewRenderEvent.FogDensity plain = fog(new ItemStack(SSContent.exoHelm), Material.field_151586_h);
		assertEquals(0.3F, plain.getDensity(), 0);
		assertFalse(plain.isCanceled());
	}

	@Test
	public void overlayDrawsTheTankAirOnlyWithNeedToBreathe()
	{
		ItemStack chest = new ItemStack(SSContent.exoChest);
		SSContent.exoChest.setAir(chest, 300);
		wear(chest);
		// The stub font renderer keeps every drawn string and lives on the shared instance, hence
		// the clear.
		List<String> drawn = Minecraft.func_71410_x().field_71466_p.drawn;
		drawn.clear();
		SurvivalSystems.isNeedToBreatheLoaded = false;
		ClientEventHandler.onRenderGameOverlayEvent(new RenderGameOverlayEvent(RenderGameOverlayEvent.ElementType.TEXT));
		assertTrue(drawn.isEmpty());
		SurvivalSystems.isNeedToBreatheLoaded = true;
		// Even with the flag on, only the TEXT element draws the air line.
		ClientEventHandler.onRenderGameOverlayEvent(new RenderGameOverlayEvent(RenderGameOverlayEvent.ElementType.ALL));
		assertTrue(drawn.isEmpty());
		ClientEventHandler.onRenderGameOverlayEvent(new RenderGameOverlayEvent(RenderGameOverlayEvent.ElementType.TEXT));
		// With no tank upgrade the maximum is 1000, so 300 stored reads as 300/1000.
		assertEquals("Air: 300/1000", text(drawn));
	}

	@Test
	public void textureShipsAndModelShowsOnlyThePieceParts()
	{
		String texture = SSContent.exoHelm.getArmorTexture(new ItemStack(SSContent.exoHelm), null, EntityEquipmentSlot.HEAD, null);
		// A texture a:b.png is looked up at /assets/a/b.png, so the file must ship with the mod.
		assertNotNull(getClass().getResource("/assets/" + texture.replace(":", "/")));

		EntityPlayer player = wear();
		ModelBiped legs = SSContent.exoLegs.getArmorModel(player, new ItemStack(SSContent.exoLegs), EntityEquipmentSlot.LEGS, null);
		assertTrue(legs.field_78115_e.field_78806_j && legs.field_178721_j.field_78806_j && legs.field_178722_k.field_78806_j);
		// A fresh stub ModelRenderer starts with field_78806_j true, so these false checks prove
		// getArmorModel switched those parts off for the slot.
		assertFalse(legs.field_78116_c.field_78806_j || legs.field_178723_h.field_78806_j || legs.field_178724_i.field_78806_j);
		ModelBiped helm = SSContent.exoHelm.getArmorModel(player, new ItemStack(SSContent.exoHelm), EntityEquipmentSlot.HEAD, null);
		assertTrue(helm.field_78116_c.field_78806_j && helm.field_178720_f.field_78806_j);
		assertFalse(helm.field_78115_e.field_78806_j || helm.field_178721_j.field_78806_j);
	}
}
