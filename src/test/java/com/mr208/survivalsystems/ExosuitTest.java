/*
 * Checks the exosuit pieces' own item logic: the contained-items round trip, damage routed to the
 * plate, upgrade levels and tank size, attribute modifiers and workbench slot rules. Every stack
 * comes from SuitFixture.piece, so the plate sits in slot 0, upgrades follow from slot 1, and
 * levels are already recalculated; plate(meta) picks the plate by its metadata.
 */
package com.mr208.survivalsystems;

import static com.mr208.survivalsystems.SuitFixture.*;
import static org.junit.Assert.*;

import com.google.common.collect.Multimap;
import com.mr208.survivalsystems.item.armor.ItemExosuit;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

import org.junit.BeforeClass;
import org.junit.Test;

public class ExosuitTest
{
	@BeforeClass
	public static void load() throws Exception
	{
		SuitFixture.load();
	}

	static ItemStack plate(int meta)
	{
		return new ItemStack(SSContent.armorPlate, 1, meta);
	}

	@Test
	public void contentsRoundTripThroughTheStack()
	{
		ItemExosuit chest = SSContent.exoChest;
		ItemStack stack = piece(chest, plate(3), upgrade(Lib.CHEST_AIRTANK, 2), ItemStack.field_190927_a, upgrade(Lib.ALL_THERMAL_INSULATION, 1));
		ItemStack[] inv = chest.getContainedItems(stack);
		assertEquals(3, chest.getPlate(stack).func_77960_j());
		// The count of 2 survives, and the empty slot 2 stays empty in place rather than the later
		// upgrade moving up.
		assertEquals(2, inv[1].func_190916_E());
		assertTrue(inv[2].func_190926_b());
		assertTrue(inv[3].func_77969_a(upgrade(Lib.ALL_THERMAL_INSULATION, 1)));
	}

	@Test
	public void damageGoesIntoThePlateUntilItsMaximum()
	{
		ItemExosuit legs = SSContent.exoLegs;
		ItemStack stack = piece(legs, plate(0));
		assertFalse(legs.showDurabilityBar(stack));
		legs.setDamage(stack, 100);
		assertEquals(100, SSContent.armorPlate.getPlateDamage(legs.getPlate(stack)));
		assertEquals(0.25, legs.getDurabilityForDisplay(stack), 1e-9);
		assertTrue(legs.showDurabilityBar(stack));
		legs.setDamage(stack, 350);
		legs.setDamage(stack, 50);
		// After setDamage 100, 350 and 50 in turn the plate holds 450, so the calls do not simply
		// overwrite the plate damage.
		assertEquals(450, legs.getPlateDamage(stack));

		ItemStack notAPlate = piece(legs, upgrade(Lib.LEGS_JUMP, 1));
		assertTrue(legs.getPlate(notAPlate).func_190926_b());
		// Without a plate the damage has nowhere to go, and the piece stays undamaged.
		legs.setDamage(notAPlate, 10);
		assertFalse(legs.isDamaged(notAPlate));
	}

	@Test
	public void upgradesGiveLevelsForTheirPieceOnly()
	{
		ItemExosuit chest = SSContent.exoChest;
		ItemStack stack = piece(chest, ItemStack.field_190927_a, upgrade(Lib.CHEST_AIRTANK, 2), upgrade(Lib.LEGS_JUMP, 1), upgrade(Lib.IE_FARADAY, 1));
		assertEquals(2, chest.getUpgrades(stack).func_74762_e(Lib.CHEST_AIRTANK));
		// The chest keeps the Faraday mesh but drops the jump booster from its level map.
		assertTrue(chest.getUpgrades(stack).func_74764_b(Lib.IE_FARADAY));
		assertFalse(chest.getUpgrades(stack).func_74764_b(Lib.LEGS_JUMP));
		// The maximum follows 1000 + 500 per tank level: 1000 bare, 1500 at level 1, 2000 at level
		// 2.
		assertEquals(2000, chest.getMaxAir(stack));

		chest.setAir(stack, 1800);
		chest.setContainedItems(stack, new ItemStack[] {ItemStack.field_190927_a, upgrade(Lib.CHEST_AIRTANK, 1)});
		// Going down to one tank lowers the maximum to 1500, and recalculating clamps the stored
		// 1800 to it.
		chest.recalculateUpgrades(stack);
		assertEquals(1500, chest.getAir(stack));
	}

	static double amount(Multimap<String, AttributeModifier> modifiers, IAttribute attribute)
	{
		// With no modifier under that name, the empty collection makes next throw
		// NoSuchElementException.
		return modifiers.get(attribute.func_111108_a()).iterator().next().func_111164_d();
	}

	@Test
	public void armorComesFromAnIntactPlateElseLeather()
	{
		ItemStack helm = piece(SSContent.exoHelm, plate(1));
		Multimap<String, AttributeModifier> modifiers = SSContent.exoHelm.getAttributeModifiers(EntityEquipmentSlot.HEAD, helm);
		// A meta-1 plate gives the helm 3 armour and 2 toughness, and no modifiers at all for
		// another slot.
		assertEquals(3, amount(modifiers, SharedMonsterAttributes.field_188791_g), 0);
		assertEquals(2, amount(modifiers, SharedMonsterAttributes.field_189429_h), 0);
		assertTrue(SSContent.exoHelm.getAttributeModifiers(EntityEquipmentSlot.CHEST, helm).isEmpty());

		ItemStack chest = piece(SSContent.exoChest, plate(1));
		SSContent.exoChest.setDamage(chest, 900);
		modifiers = SSContent.exoChest.getAttributeModifiers(EntityEquipmentSlot.CHEST, chest);
		assertEquals(3, amount(modifiers, SharedMonsterAttributes.field_188791_g), 0);
		// At 900 damage the meta-1 plate still gives 3 armour but no toughness; legs with no plate
		// still get 2 armour.
		assertEquals(0, amount(modifiers, SharedMonsterAttributes.field_189429_h), 0);
		ItemStack legs = new ItemStack(SSContent.exoLegs);
		assertEquals(2, amount(SSContent.exoLegs.getAttributeModifiers(EntityEquipmentSlot.LEGS, legs), SharedMonsterAttributes.field_188791_g), 0);
	}

	@Test
	public void upgradesGiveResistancesJumpStabilityAndWaterSpeed()
	{
		ItemStack legs = piece(SSContent.exoLegs, ItemStack.field_190927_a, upgrade(Lib.ALL_BALLISTIC_WEAVE, 2), upgrade(Lib.LEGS_JUMP, 3), upgrade(Lib.LEGS_STABILITY, 2));
		Multimap<String, AttributeModifier> modifiers = SSContent.exoLegs.getAttributeModifiers(EntityEquipmentSlot.LEGS, legs);
		// Ballistic weave level 2 gives 16 projectile resistance, jump level 3 gives 1.5,
		// stability level 2 gives 40 on field_111266_c, and nothing adds fire resistance.
		assertEquals(16, amount(modifiers, SSAttributes.resistProjectile), 0);
		assertEquals(1.5, amount(modifiers, SSAttributes.bonusJumpheight), 0);
		assertEquals(40, amount(modifiers, SharedMonsterAttributes.field_111266_c), 0);
		assertFalse(modifiers.containsKey(SSAttributes.resistFire.func_111108_a()));

		ItemStack boots = piece(SSContent.exoBoots, ItemStack.field_190927_a, upgrade(Lib.BOOTS_THRUSTERS, 1));
		assertEquals(0.4, amount(SSContent.exoBoots.getAttributeModifiers(EntityEquipmentSlot.FEET, boots), SSAttributes.bonusWaterspeed), 1e-9);
	}

	@Test
	public void workbenchSlotsTakeOnlyWhatFitsThePiece()
	{
		ItemStack chest = new ItemStack(SSContent.exoChest);
		ItemStack[] held = {ItemStack.field_190927_a, ItemStack.field_190927_a, upgrade(Lib.ALL_BALLISTIC_WEAVE, 1), ItemStack.field_190927_a};
		// A minimal inventory over held, through which getWorkbenchSlots sees a ballistic weave
		// already in slot 2.
		IInventory inv = new IInventory()
		{
			public int func_70302_i_()
			{
				return held.length;
			}

			public ItemStack func_70301_a(int index)
			{
				return held[index];
			}
		};
		Slot[] slots = SSContent.exoChest.getWorkbenchSlots(new Container() {}, chest, inv);
		// Slot 0 takes plates only; the upgrade slots take the air tank and hardsuit but refuse
		// antifog and plates.
		assertTrue(slots[0].func_75214_a(plate(2)));
		assertFalse(slots[0].func_75214_a(upgrade(Lib.CHEST_AIRTANK, 1)));
		assertTrue(slots[1].func_75214_a(upgrade(Lib.CHEST_AIRTANK, 1)));
		assertTrue(slots[3].func_75214_a(upgrade(Lib.AR_HARDSUIT, 1)));
		assertFalse(slots[1].func_75214_a(upgrade(Lib.HELM_ANTIFOG, 1)));
		assertFalse(slots[1].func_75214_a(plate(2)));
		// Slot 1 refuses the weave already in slot 2, which still accepts it: one slot per upgrade
		// kind.
		assertFalse(slots[1].func_75214_a(upgrade(Lib.ALL_BALLISTIC_WEAVE, 1)));
		assertTrue(slots[2].func_75214_a(upgrade(Lib.ALL_BALLISTIC_WEAVE, 1)));
	}
}
