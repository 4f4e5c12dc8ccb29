/*
 * Supplies one biped armour model per equipment slot, built on first request and cached. Each
 * model shows only the part groups that its slot covers.
 */
package com.mr208.survivalsystems.client.model;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;

public class ModelExosuit extends ModelBiped
{
	private static final Map<EntityEquipmentSlot, ModelExosuit> MODELS = new EnumMap<>(EntityEquipmentSlot.class);

	private ModelExosuit(EntityEquipmentSlot slot)
	{
		// The legs model gets the 0.5 argument and every other slot gets 1.0.
		super(slot == EntityEquipmentSlot.LEGS ? 0.5F : 1.0F);
		// Each flag below is true only for the slots listed. For example, the CHEST model sets
		// field_78115_e, field_178723_h and field_178724_i and leaves the rest false.
		field_78116_c.field_78806_j = field_178720_f.field_78806_j = slot == EntityEquipmentSlot.HEAD;
		field_78115_e.field_78806_j = slot == EntityEquipmentSlot.CHEST || slot == EntityEquipmentSlot.LEGS;
		field_178723_h.field_78806_j = field_178724_i.field_78806_j = slot == EntityEquipmentSlot.CHEST;
		field_178721_j.field_78806_j = field_178722_k.field_78806_j = slot == EntityEquipmentSlot.LEGS || slot == EntityEquipmentSlot.FEET;
	}

	public static ModelBiped getModel(EntityLivingBase entity, ItemStack stack, EntityEquipmentSlot slot)
	{
		// computeIfAbsent builds the model the first time a slot is asked for and then returns
		// that same instance. The entity and stack are not read, so every wearer of a slot shares
		// one model.
		return MODELS.computeIfAbsent(slot, ModelExosuit::new);
	}
}
