/*
 * Defines the exosuit armor pieces. Each piece keeps a small inventory in its stack NBT: slot 0
 * holds an armor plate and the other slots hold upgrades. From that inventory each piece rebuilds
 * an upgrade tag, and the plate and the upgrade counts become its attribute modifiers. Air is a
 * single integer in the stack NBT, handled through getAir, setAir and getMaxAir; the passive
 * refill in onArmorTick, the tooltip and the bridges to other mods all use it. Damage is sent to
 * the plate rather than the armor item, so durability and armor values follow the plate, and the
 * Mekanism, Nuclear Physics, Deep Resonance and Immersive Engineering methods pass straight to
 * helper classes.
 */
package com.mr208.survivalsystems.item.armor;

import blusunrize.immersiveengineering.api.tool.ITeslaEquipment;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import com.mr208.survivalsystems.Lib;
import com.mr208.survivalsystems.SSAttributes;
import com.mr208.survivalsystems.SSConfig;
import com.mr208.survivalsystems.SSContent;
import com.mr208.survivalsystems.SurvivalSystems;
import com.mr208.survivalsystems.client.model.ModelExosuit;
import com.mr208.survivalsystems.compat.AdvancedRocketryHelper;
import com.mr208.survivalsystems.compat.DeepResonanceHelper;
import com.mr208.survivalsystems.compat.ForestryHelper;
import com.mr208.survivalsystems.compat.GalacticraftHelper;
import com.mr208.survivalsystems.compat.ImmersiveEngineeringHelper;
import com.mr208.survivalsystems.compat.MekanismHelper;
import com.mr208.survivalsystems.compat.NeedToBreatheHelper;
import com.mr208.survivalsystems.compat.NuclearPhysicsHelper;
import com.mr208.survivalsystems.container.SSSlot;
import com.mr208.survivalsystems.item.IUpgrade;
import com.mr208.survivalsystems.item.IUpgradeableItem;
import com.mr208.survivalsystems.util.EnergyUtil;
import com.mr208.survivalsystems.util.NBTHelper;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import mcjty.deepresonance.api.IRadiationArmor;
import mcjty.needtobreathe.api.IAirCanister;
import mcjty.needtobreathe.api.IProtectiveHelmet;

import mekanism.api.gas.Gas;
import mekanism.api.gas.GasStack;
import mekanism.api.gas.IGasItem;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.fml.common.Optional;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.oredict.OreDictionary;

import org.halvors.nuclearphysics.api.item.armor.IAntiPoisonArmor;

import zmaster587.advancedRocketry.api.armor.IFillableArmor;

/**
 * Forge strips each listed interface when its mod is absent, so the class still loads without
 * those mods; the Deep Resonance, Advanced Rocketry, Mekanism, Nuclear Physics and Immersive
 * Engineering methods below are marked Optional.Method for the same reason.
 */
@Optional.InterfaceList(
{
    @Optional.Interface (iface = "mcjty.deepresonance.api.IRadiationArmor", modid = "deepresonance"),
    @Optional.Interface(iface = "mcjty.needtobreathe.api.IProtectiveHelmet", modid = "needtobreathe"),
    @Optional.Interface(iface = "mcjty.needtobreathe.api.IAirCanister", modid = "needtobreathe"),
    @Optional.Interface(iface = "zmaster587.advancedRocketry.api.armor.IFillableArmor", modid = "advancedrocketry"),
    @Optional.Interface(iface = "mekanism.api.gas.IGasItem", modid = "mekanism"),
    @Optional.Interface(iface = "org.halvors.nuclearphysics.api.item.armor.IAntiPoisonArmor", modid = "nuclearphysics"),
    @Optional.Interface(iface = "blusunrize.immersiveengineering.api.tool.ITeslaEquipment", modid = "immersiveengineering")
})
public class ItemExosuit extends ItemArmor implements IUpgradeableItem, IRadiationArmor,
                                                     IAirCanister, IProtectiveHelmet, IFillableArmor, IGasItem, IAntiPoisonArmor, ITeslaEquipment
{
    // Upgrade category this piece accepts; recalculateUpgrades applies only upgrades whose type
    // list contains it, and the workbench upgrade slots are built with it as their filter.
    String upgradeType;

    // Uses leather as the base material, then registers itself with the Forge item registry and
    // adds itself to SSContent's item list, so constructing the item is its whole registration.
    // The registry name comes from the slot's name, which gives one instance per slot a distinct
    // name.
    public ItemExosuit(EntityEquipmentSlot slot, String upgradeType)
    {
        super(ArmorMaterial.LEATHER, 0, slot);
        this.upgradeType = upgradeType;

        func_77637_a(SurvivalSystems.creativeTab);
        func_77655_b("survivalsystems.exosuit_" + slot.func_188450_d());
        setRegistryName("survivalsystems","exosuit_"+ slot.func_188450_d());

        ForgeRegistries.ITEMS.register(this);
        SSContent.registeredItems.add(this);
    }

    @Nullable
    @Override
    public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type)
    {
        // Every slot and wearer gets the same texture path.
        return "survivalsystems:textures/models/exosuit.png";
    }

    @Nullable
    @Override
    public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, EntityEquipmentSlot armorSlot, ModelBiped _default)
    {
        return ModelExosuit.getModel(entityLiving, itemStack, armorSlot);
    }

    // Five stored slots, but getWorkbenchSlots exposes only indexes 0 to 3, so index 4 is read and
    // written by getContainedItems and setContainedItems yet has no workbench slot.
    @Override
    public int getSlotCount(ItemStack stack)
    {
        return 5;
    }

    @Override
    public String getUpgradeType()
    {
        return upgradeType;
    }

    // A fresh empty compound on each call; recalculateUpgrades lets each upgrade write into it
    // before storing it under Lib.UPGRADES.
    @Override
    public NBTTagCompound getUpgradeBase(ItemStack stack)
    {
        return new NBTTagCompound();
    }

    @Override
    public boolean canTakeFromWorkbench(ItemStack stack)
    {
        return true;
    }

    @Override
    public void removeFromWorkbench(EntityPlayer player, ItemStack stack) {}

    // Passive air generation runs only in the helmet's tick and fills the chest piece, so the suit
    // refills once per interval instead of once per worn piece. It also needs the config flag, the
    // world flag check and a full exosuit set.
    @Override
    public void onArmorTick(World world, EntityPlayer player, ItemStack itemStack)
    {
        if(SSConfig.armorUpgradesConfig.EVSUIT_PASSIVE && !world.field_72995_K){

            // All four slots must hold exosuit items; a partial set never refills.
            if(!hasFullArmor(player))
                return;

            // Once a second, the helmet refills the chest piece's air from breathable surroundings
            if (itemStack.func_77973_b() == SSContent.exoHelm && player.field_70173_aa % 20 == 0 && !player.func_70090_H())
            {
                // When Galacticraft or Advanced Rocketry is loaded, air is generated only where
                // that mod reports a breathable atmosphere; when neither is loaded these checks
                // are skipped.
                if(SurvivalSystems.isGalacticraftLoaded && !GalacticraftHelper.isInBreathableAtmo(player))
                    return;

                if(SurvivalSystems.isAdvancedRocketryLoaded && !AdvancedRocketryHelper.isAtmobreathable(player))
                    return;

                ItemStack chestStack = player.func_184582_a(EntityEquipmentSlot.CHEST);
                // A chest with the flux converter upgrade gets no passive refill; the tooltip
                // shows the flux text for it instead.
                if(getUpgrades(chestStack).func_74764_b(Lib.CHEST_FLUXCONVERTER))
                    return;

                int air = getAir(chestStack);
                // Stops once the tank is full. A chest holding more than its current maximum is
                // also left alone, because this check returns before the min() below could lower
                // it.
                if (air >= getMaxAir(chestStack))
                    return;

                // Air quality from NeedToBreathe acts as a poison level here, and readings of 25
                // or more block the refill; without that mod the value is 0, so this check always
                // passes. Example: max 1000, air 980, EVSUIT_AIRGEN 50 gives min(1000, 1030) =
                // 1000.
                int poison = SurvivalSystems.isNeedToBreatheLoaded ? NeedToBreatheHelper.getAirQuality(world, player.func_180425_c()) : 0;
                if(poison < 25)
                    setAir(chestStack, Math.min(getMaxAir(chestStack), air + SSConfig.armorUpgradesConfig.EVSUIT_AIRGEN));
            }

        }

    }

    @Override
    public boolean func_77616_k(ItemStack stack)
    {
        return false;
    }

    @Nullable
    @Override
    public ICapabilityProvider initCapabilities(ItemStack stack, @Nullable NBTTagCompound nbt)
    {
        // One provider per stack, built when the stack is, so the three handlers are created once
        // and each wraps that same stack. The Forestry and Advanced Rocketry capabilities match
        // only when their holders are non-null, which keeps the comparisons valid when those mods
        // are absent; the energy capability is always offered.
        return new ICapabilityProvider(){

            final ForestryHelper.EVProtectionApiarist protectionApiarist = new ForestryHelper.EVProtectionApiarist(stack);
            final AdvancedRocketryHelper.EVProtectionSpace protectionSpace = new AdvancedRocketryHelper.EVProtectionSpace(stack);
            final EnergyUtil.ItemEnergyAirLinkage energyStorage = new EnergyUtil.ItemEnergyAirLinkage(stack);

            @Override
            public boolean hasCapability(@Nonnull Capability<?> capability, @Nullable EnumFacing facing)
            {
                if(ForestryHelper.ARMOR_APIARIST != null && capability == ForestryHelper.ARMOR_APIARIST){
                    return true;
                }
                if(AdvancedRocketryHelper.SPACE_ARMOR != null && capability == AdvancedRocketryHelper.SPACE_ARMOR){
                    return true;
                }
                return capability == CapabilityEnergy.ENERGY;
            }

            @Nullable
            @Override
            public <T> T getCapability(@Nonnull Capability<T> capability, @Nullable EnumFacing facing)
            {
                if(ForestryHelper.ARMOR_APIARIST != null && capability == ForestryHelper.ARMOR_APIARIST)
                        return (T) protectionApiarist;
                if(AdvancedRocketryHelper.SPACE_ARMOR != null && capability == AdvancedRocketryHelper.SPACE_ARMOR)
                    return (T) protectionSpace;
                // Any other capability yields null, in line with hasCapability returning false for
                // it.
                return capability == CapabilityEnergy.ENERGY ? (T) energyStorage : null;
            }
        };
    }

    // Set status comes from the player returned by the proxy, not from this stack, so the same
    // item reads as complete or incomplete depending on what that player wears. The chest piece
    // adds the passive or flux line and its current and maximum air, and every piece ends with its
    // plate name and remaining plate durability.
    @Override
    public void func_77624_a(ItemStack stack, World world, List<String> list, ITooltipFlag flag)
    {
        // hasFullArmor returns false for a null player, so that case falls into the incomplete
        // branch.
        if(hasFullArmor(SurvivalSystems.PROXY.getClientPlayer())){
            list.add(TextFormatting.YELLOW+I18n.func_135052_a("item.survivalsystems.exosuit.tooltip.complete"));
            list.add(I18n.func_135052_a("item.survivalsystems.exosuit.tooltip.complete.1"));
            list.add(I18n.func_135052_a("item.survivalsystems.exosuit.tooltip.complete.2"));

            // The passive text needs both the config flag and no flux converter, while the flux
            // text shows whenever the converter is fitted; with passive disabled and no converter,
            // neither line appears.
            if(func_185083_B_() == EntityEquipmentSlot.CHEST && SSConfig.armorUpgradesConfig.EVSUIT_PASSIVE && !getUpgrades(stack).func_74764_b(Lib.CHEST_FLUXCONVERTER)){
                list.add("");
                list.add(I18n.func_135052_a("item.survivalsystems.exosuit.tooltip.complete.passive", SSConfig.armorUpgradesConfig.EVSUIT_AIRGEN));
            }
            else if(func_185083_B_() == EntityEquipmentSlot.CHEST && getUpgrades(stack).func_74764_b(Lib.CHEST_FLUXCONVERTER)){
                list.add("");
                list.add(I18n.func_135052_a("item.survivalsystems.exosuit.tooltip.complete.flux"));
            }
        }
        else{
            list.add(TextFormatting.RED+ I18n.func_135052_a("item.survivalsystems.exosuit.tooltip.incomplete"));
            list.add(I18n.func_135052_a("item.survivalsystems.exosuit.tooltip.incomplete.1"));
            list.add(I18n.func_135052_a("item.survivalsystems.exosuit.tooltip.incomplete.2"));
        }

        if(func_185083_B_() == EntityEquipmentSlot.CHEST){
            list.add("");
            int maxAir = getMaxAir(stack);
            int curAir = getAir(stack);
            String air = curAir+"/"+maxAir;

            list.add(TextFormatting.GREEN+I18n.func_135052_a("item.survivalsystems.exosuit.tooltip.air",air));
        }

        list.add("");

        list.add(I18n.func_135052_a("item.survivalsystems.exosuit.tooltip.plate",TextFormatting.BOLD, TextFormatting.RESET,getPlate(stack).func_190926_b() ? I18n.func_135052_a("item.survivalsystems.exosuit.tooltip.plate.none"):getPlate(stack).func_82833_r()));
        if(!getPlate(stack).func_190926_b()){
            // Remaining durability over maximum, e.g. a maximum of 200 with 50 damage reads
            // 150/200.
            String dmgquote=((getMaximumPlateDamage(stack)-getPlateDamage(stack))+"/"+getMaximumPlateDamage(stack));

            list.add(I18n.func_135052_a("item.survivalsystems.exosuit.tooltip.plate.damage",TextFormatting.BOLD,TextFormatting.RESET,dmgquote));
        }

    }

    // Fixed identifiers, chosen by the same slot value that indexes the plate's reduction array,
    // so a given piece always produces modifiers with the same identities.
    private static final UUID[] ARMOR_MODIFIERS = new UUID[] {UUID.fromString("845DB27C-C624-495F-8C9F-6020A9A58B6B"), UUID.fromString("D8499B04-0E66-4726-AB29-64469D734E0D"), UUID.fromString("9F3D476D-C118-4544-8365-64846904B48E"), UUID.fromString("2AD3F246-FEE1-4E67-B886-69FD380BB150")};

    // Returns modifiers only for the piece's own slot; any other slot gets an empty map. Armor and
    // toughness start at the leather values and are replaced by the plate's values when an
    // unbroken plate is fitted. Upgrade levels then add resistances in linear steps.
    @Override
    public Multimap<String, AttributeModifier> getAttributeModifiers(EntityEquipmentSlot slot, ItemStack stack)
    {
        Multimap<String, AttributeModifier> multimap = HashMultimap.create();
        if(slot == field_77881_a) {
            int damageReduction = ArmorMaterial.LEATHER.func_78044_b(field_77881_a);
            float damageToughness = ArmorMaterial.LEATHER.func_189416_e();

            // A broken plate yields only leather values, even though getPlate still returns it and
            // the tooltip still names it. getPlate returns only ItemArmorPlate stacks, and this
            // code casts their item to IArmorPlate.
            if(!getPlate(stack).func_190926_b() && !((IArmorPlate) getPlate(stack).func_77973_b()).isBroken(getPlate(stack))){
                ItemStack plate = getPlate(stack);
                // The plate gives an array of reductions, indexed by the same slot value used for
                // ARMOR_MODIFIERS.
                damageReduction = ((IArmorPlate) plate.func_77973_b()).getPlateDamageReduction(plate)[slot.func_188454_b()];
                damageToughness = ((IArmorPlate) plate.func_77973_b()).getPlateToughness(plate);
            }

            multimap.put(SharedMonsterAttributes.field_188791_g.func_111108_a(),new AttributeModifier(ARMOR_MODIFIERS[slot.func_188454_b()], "Armor modifier", damageReduction, 0));
            multimap.put(SharedMonsterAttributes.field_189429_h.func_111108_a(),new AttributeModifier(ARMOR_MODIFIERS[slot.func_188454_b()], "Armor toughness", damageToughness, 0));


            // Each level adds 8 with operation 0 (added to the base value); e.g. two ballistic
            // weave levels give +16 projectile resistance, and the same scaling holds for the fire
            // and explosion entries below.
            if(getUpgrades(stack).func_74764_b(Lib.ALL_BALLISTIC_WEAVE))
                multimap.put(SSAttributes.resistProjectile.func_111108_a(),new AttributeModifier(ARMOR_MODIFIERS[slot.func_188454_b()], "Projectile Resistance", 8 * getUpgrades(stack).func_74762_e(Lib.ALL_BALLISTIC_WEAVE), 0));
            if(getUpgrades(stack).func_74764_b(Lib.ALL_THERMAL_INSULATION))
                multimap.put(SSAttributes.resistFire.func_111108_a(),new AttributeModifier(ARMOR_MODIFIERS[slot.func_188454_b()], "Heat Resistance", 8 * getUpgrades(stack).func_74762_e(Lib.ALL_THERMAL_INSULATION), 0));
            if(getUpgrades(stack).func_74764_b(Lib.ALL_PRESSURE_DAMPER))
                multimap.put(SSAttributes.resistExplosion.func_111108_a(),new AttributeModifier(ARMOR_MODIFIERS[slot.func_188454_b()], "Explosion Resistance", 8 * getUpgrades(stack).func_74762_e(Lib.ALL_PRESSURE_DAMPER), 0));


            if(slot == EntityEquipmentSlot.HEAD)
            {



            }

            if(slot == EntityEquipmentSlot.CHEST)
            {



            }

            if(slot == EntityEquipmentSlot.LEGS)
            {
                if(getUpgrades(stack).func_74764_b(Lib.LEGS_JUMP)){
                    // Each level adds 0.5 jump height, e.g. 2 levels give +1.0.
                    multimap.put(SSAttributes.bonusJumpheight.func_111108_a(), new AttributeModifier(ARMOR_MODIFIERS[slot.func_188454_b()], "Jump Height", 0.5D*getUpgrades(stack).func_74762_e(Lib.LEGS_JUMP),0));
                }

                int count = getUpgrades(stack).func_74762_e(Lib.LEGS_STABILITY);
                // Zero levels add nothing; e.g. 3 stability levels add 60 to that attribute.
                if(count > 0)
                {
                    multimap.put(SharedMonsterAttributes.field_111266_c.func_111108_a(), new AttributeModifier(ARMOR_MODIFIERS[slot.func_188454_b()], "Stability", 20D*count, 0));
                }

            }

            if(slot == EntityEquipmentSlot.FEET)
            {
                // Each thruster level adds 0.4 water speed.
                if(getUpgrades(stack).func_74764_b(Lib.BOOTS_THRUSTERS))
                    multimap.put(SSAttributes.bonusWaterspeed.func_111108_a(), new AttributeModifier(ARMOR_MODIFIERS[slot.func_188454_b()], "Hydrothruster Bonus", 0.4D*getUpgrades(stack).func_74762_e(Lib.BOOTS_THRUSTERS), 0));
            }

        }

        return multimap;
    }

    @Override
    public NBTTagCompound getUpgrades(ItemStack stack)
    {
        // This upgrade tag is what the attribute, air capacity, refill and tooltip code all
        // consult.
        return NBTHelper.getTagCompound(stack, Lib.UPGRADES);
    }

    @Override
    public void clearUpgrades(ItemStack stack)
    {
        NBTHelper.remove(stack, Lib.UPGRADES);
    }

    @Override
    public void finishUpgradeRecalculation(ItemStack stack)
    {
        // Clamps stored air down to the new capacity after upgrades change, e.g. 1500 air with a
        // new maximum of 1000 becomes 1000. It never raises air, and a capacity of 0 or less
        // leaves air untouched.
        if(getMaxAir(stack) > 0)
        {
            setAir(stack, Math.min(getAir(stack), getMaxAir(stack)) );
        }
    }

    // Rebuilds the upgrade tag from scratch. The old tag is removed first, so the stack carries no
    // upgrade tag while upgrades are applied. Each contained IUpgrade whose types include this
    // piece's type, and whose canApplyUpgrades agrees, then writes into a fresh base tag. Only
    // after that is the tag stored and the air clamped to the new capacity.
    @Override
    public void recalculateUpgrades(ItemStack stack)
    {
        clearUpgrades(stack);
        ItemStack[] inv = getContainedItems(stack);
        NBTTagCompound upgradeTag = getUpgradeBase(stack);
        for(int i = 0; i < inv.length; i++)
        {
            ItemStack upgrade = inv[i];
            if(!upgrade.func_190926_b() && upgrade.func_77973_b() instanceof IUpgrade)
            {
                IUpgrade upg = (IUpgrade) upgrade.func_77973_b();
                if(upg.getUpgradeTypes(upgrade).contains(upgradeType) && upg.canApplyUpgrades(stack, upgrade))
                {
                    upg.applyUpgrades(stack, upgrade, upgradeTag);
                }
            }
        }

        NBTHelper.setTagCompound(stack, Lib.UPGRADES, upgradeTag);
        finishUpgradeRecalculation(stack);
    }


    // Decodes the "Inv" list, where 10 is the NBT compound tag type, into an array sized by
    // getSlotCount, with empty stacks for unused slots. The slot byte is masked to 0-255, entries
    // outside the array are dropped, and a later entry for a slot overwrites an earlier one. A
    // stack with no tag decodes as all empty.
    @Override
    public ItemStack[] getContainedItems(ItemStack stack)
    {
        ItemStack[] list = new ItemStack[getSlotCount(stack)];

        for(int i = 0; i < list.length; i++)
            list[i] = ItemStack.field_190927_a;

        if (stack.func_77942_o())
        {
            NBTTagList inv = stack.func_77978_p().func_150295_c("Inv", 10);
            for (int i = 0; i < inv.func_74745_c(); i++)
            {
                NBTTagCompound tag = inv.func_150305_b(i);
                int slot = tag.func_74771_c("Slot") & 255;

                if (slot >= 0 && slot < list.length)
                    list[slot] = new ItemStack(tag);
            }
        }

        return list;
    }

    // Writes only non-empty stacks, each tagged with its index, and replaces the whole "Inv" list,
    // so emptied slots simply vanish and getContainedItems reads them back as empty. A stack
    // without a tag gets a new compound first so the final write has a tag to go into.
    @Override
    public void setContainedItems(ItemStack stack, ItemStack[] itemStacks)
    {
        NBTTagList inv = new NBTTagList();
        for (int i = 0; i < itemStacks.length; i++)
        {
            if (!itemStacks[i].func_190926_b())
            {
                NBTTagCompound tag = new NBTTagCompound();
                // Indexes above 127 wrap negative in the byte, and the & 255 in getContainedItems
                // turns them back, e.g. 200 is stored as -56 and read as 200.
                tag.func_74774_a("Slot", (byte)i);
                itemStacks[i].func_77955_b(tag);
                inv.func_74742_a(tag);
            }
        }

        if (stack.func_77942_o())
        {
            NBTTagList invCurrent = stack.func_77978_p().func_150295_c("Inv", 10);
            for (int i = 0; i < invCurrent.func_74745_c(); i++)
            {
                NBTTagCompound tag = invCurrent.func_150305_b(i);
                int slot = tag.func_74771_c("Slot") & 255;

                if (slot >= itemStacks.length && slot < itemStacks.length)
                    inv.func_74742_a(tag);
            }
        }
        else
            stack.func_77982_d(new NBTTagCompound());
        stack.func_77978_p().func_74782_a("Inv", inv);
    }

    public ItemStack getPlate(ItemStack exo)
    {
        // Slot 0 is the plate slot; anything there that isn't an ItemArmorPlate counts as no
        // plate.
        ItemStack plate = getContainedItems(exo)[0];
        return !plate.func_190926_b() && plate.func_77973_b() instanceof ItemArmorPlate ? plate : ItemStack.field_190927_a;
    }

    public void setPlate(ItemStack exo, ItemStack plate)
    {
        // Reads and writes the whole inventory, so upgrades in the other slots are kept; it does
        // not recalculate upgrades.
        ItemStack[] inv = getContainedItems(exo);
        inv[0] = plate;
        setContainedItems(exo,inv);
    }

    @Override
    public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged)
    {
        // The strict item match compares item and metadata but not NBT, so changes to air or plate
        // damage, which live in NBT, don't restart the equip animation.
        return !OreDictionary.itemMatches(oldStack, newStack, true);
    }

    @Override
    public double getDurabilityForDisplay(ItemStack stack)
    {
        // Fraction of plate durability used, e.g. 50 damage of 200 gives 0.25.
        return (double)getPlateDamage(stack)/getMaximumPlateDamage(stack);
    }

    @Override
    public boolean showDurabilityBar(ItemStack stack)
    {
        // The bar appears only once the plate has taken damage; with no plate the damage reads 0
        // and the bar stays hidden.
        return getPlateDamage(stack) > 0;
    }

    public int getPlateDamage(ItemStack stack)
    {
        ItemStack plate = getPlate(stack);
        // 0 when no plate is fitted; the same rule gives 0 for the maximum below.
        return !plate.func_190926_b() ? ((IArmorPlate)plate.func_77973_b()).getPlateDamage(plate): 0;
    }

    public int getMaximumPlateDamage(ItemStack stack)
    {
        ItemStack plate = getPlate(stack);
        return !plate.func_190926_b() ? ((IArmorPlate)plate.func_77973_b()).getMaximumPlateDamage(plate): 0;

    }

    @Override
    public boolean canModify(ItemStack stack)
    {
        return true;
    }

    @Override
    public Slot[] getWorkbenchSlots(Container container, ItemStack stack, IInventory inv)
    {
        // Workbench slot indexes match the stored inventory: 0 is the plate slot and 1 to 3 are
        // upgrade slots filtered by this piece's upgrade type.
        return new Slot[]
        {
            new SSSlot.ArmorPlate(container, inv, 0, 70, 26),
            new SSSlot.Upgrades(container, inv, 1, 70, 58, upgradeType, stack, true),
            new SSSlot.Upgrades(container, inv, 2, 90, 58, upgradeType, stack, true),
            new SSSlot.Upgrades(container, inv, 3, 110, 58, upgradeType, stack, true)
        };
    }


    //Utility
    public boolean useAir(ItemStack chestStack, int air)
    {
        // Consumes air only when the stored amount is strictly greater than the request, e.g. 100
        // stored and 100 requested returns false and leaves 100. A stack whose item isn't an
        // ItemExosuit also returns false.
        if(!chestStack.func_190926_b() && chestStack.func_77973_b() instanceof ItemExosuit && air < getAir(chestStack))
        {
            setAir(chestStack,getAir(chestStack)-air);
            return true;
        }
        return false;
    }

    public boolean useAir(EntityLivingBase entityLivingBase, int air)
    {
        // Draws from whatever is worn in the chest slot, whichever piece this method is called on.
        ItemStack chest = entityLivingBase.func_184582_a(EntityEquipmentSlot.CHEST);
        return useAir(chest, air);
    }

    // Static so the tooltip and tick code can test a player without a stack. A null player gives
    // false, and any ItemExosuit counts in each of the four slots.
    public static boolean hasFullArmor(EntityPlayer entityPlayer)
    {
        if(entityPlayer == null)
            return false;

        if(entityPlayer.func_184582_a(EntityEquipmentSlot.HEAD).func_77973_b() instanceof ItemExosuit
                && entityPlayer.func_184582_a(EntityEquipmentSlot.CHEST).func_77973_b() instanceof ItemExosuit
                && entityPlayer.func_184582_a(EntityEquipmentSlot.LEGS).func_77973_b() instanceof ItemExosuit)
            return entityPlayer.func_184582_a(EntityEquipmentSlot.FEET).func_77973_b() instanceof ItemExosuit;

        return false;
    }

    // Sends damage to the plate instead of the armor item, and a plate already at its maximum
    // takes no more. getPlate returns a stack decoded from NBT, so the damaged plate must be
    // written back through setPlate or the change would be lost.
    public void setDamage(ItemStack stack, int damage)
    {
        if(stack.func_77973_b() instanceof ItemExosuit)
        {
            ItemStack plate = getPlate(stack);
            if(!plate.func_190926_b())
            {
                int currentDamage = ((IArmorPlate) plate.func_77973_b()).getPlateDamage(plate);
                int maxDamage = ((IArmorPlate) plate.func_77973_b()).getMaximumPlateDamage(plate);

                if(currentDamage < maxDamage)
                {
                    ((IArmorPlate) plate.func_77973_b()).damagePlate(plate,damage);
                    setPlate(stack,plate);
                }
            }
        }
    }

    public boolean isDamaged(ItemStack stack)
    {
        // Damaged means the plate has taken damage, so a piece with no plate never counts as
        // damaged.
        return getPlateDamage(stack) > 0;
    }

    @Override
    public boolean func_77645_m()
    {
        return true;
    }


    //Compat
    //Deep Resonance
    @Optional.Method(modid = "deepresonance")
    @Override
    public float[] protection()
    {
        return DeepResonanceHelper.getSuitProtection();
    }

    //NeedToBreathe
    @Override
    public boolean isActive(EntityPlayer entityPlayer)
    {
        // The NeedToBreathe protection counts only while all four pieces are worn.
        return hasFullArmor(entityPlayer);
    }

    @Override
    public int getReducedPoison(EntityPlayer entityPlayer, int poison)
    {
        return NeedToBreatheHelper.getReducedPoison(entityPlayer,poison);
    }

    @Override
    public boolean isActive(ItemStack stack)
    {
        // Only the chest piece counts as an active air canister; the other pieces share the air
        // methods without being active.
        return stack.func_77973_b() == SSContent.exoChest;
    }

    @Override
    public int getAir(ItemStack stack)
    {
        // Air is a plain int under the "air" key, the value that every integration in this class
        // reads and writes.
        return NBTHelper.getInt(stack,"air");
    }

    @Override
    public void setAir(ItemStack stack, int air)
    {
        NBTHelper.setInt(stack,"air",air);
    }

    @Override
    public int getMaxAir(ItemStack stack)
    {
        // Capacity is the default plus tank levels times the per-tank amount, e.g. a default of
        // 1000 with 2 levels at 500 each gives 2000.
        return SSConfig.defaultAirCapacity + getUpgrades(stack).func_74762_e(Lib.CHEST_AIRTANK)*SSConfig.armorUpgradesConfig.CHEST_AIRTANK;
    }



    //Advanced Rocketry
    @Optional.Method(modid = "advancedrocketry")
    @Override
    public int getAirRemaining(ItemStack itemStack)
    {
        return getAir(itemStack);
    }

    @Optional.Method(modid = "advancedrocketry")
    @Override
    public void setAirRemaining(ItemStack itemStack, int air)
    {
        setAir(itemStack,air);
    }

    @Optional.Method(modid = "advancedrocketry")
    @Override
    public int decrementAir(ItemStack itemStack, int amount)
    {
        // Removes the configured Advanced Rocketry rate, floored at 0, and returns new minus old,
        // so the result is zero or negative; e.g. 30 air with a rate of 50 ends at 0 and returns
        // -30.
        int currentAir = getAir(itemStack);
        setAir(itemStack, Math.max(0, currentAir - SSConfig.advancedRocketryConfig.AR_EV_AIRRATE));
        int newAir = getAir(itemStack);

        return newAir-currentAir;
    }

    @Optional.Method(modid = "advancedrocketry")
    @Override
    public int increment(ItemStack itemStack, int amount)
    {
        // Adds the configured rate capped at getMaxAir and returns the real gain, e.g. 980 of 1000
        // with a rate of 50 returns 20.
        int currentAir = getAir(itemStack);
        setAir(itemStack, Math.min(getMaxAir(itemStack), currentAir + SSConfig.advancedRocketryConfig.AR_EV_AIRRATE));
        int newAir = getAir(itemStack);

        return newAir-currentAir;

    }

    //Mekanism

    @Optional.Method(modid = "mekanism")
    @Override
    public int getRate(ItemStack itemStack)
    {
        // MekanismHelper does all gas handling for these methods, given the same stack.
        return MekanismHelper.getRate(itemStack);
    }

    @Optional.Method(modid = "mekanism")
    @Override
    public GasStack getGas(ItemStack itemStack)
    {
        return MekanismHelper.getGas(itemStack);
    }

    @Optional.Method(modid = "mekanism")
    @Override
    public int addGas(ItemStack itemStack, GasStack gasStack)
    {
        return MekanismHelper.addGas(itemStack,gasStack);
    }

    @Optional.Method(modid = "mekanism")
    @Override
    public GasStack removeGas(ItemStack itemStack, int amount)
    {
        return MekanismHelper.removeGas(itemStack,amount);
    }

    @Optional.Method(modid = "mekanism")
    @Override
    public boolean canReceiveGas(ItemStack itemStack, Gas gas)
    {
        return MekanismHelper.canReceiveGas(itemStack,gas);
    }

    @Optional.Method(modid = "mekanism")
    @Override
    public boolean canProvideGas(ItemStack itemStack, Gas gas)
    {
        return MekanismHelper.canProvideGas(itemStack,gas);
    }

    @Optional.Method(modid = "mekanism")
    @Override
    public void setGas(ItemStack itemStack, GasStack gasStack)
    {
        MekanismHelper.setGas(itemStack,gasStack);
    }

    @Optional.Method(modid = "mekanism")
    @Override
    public int getMaxGas(ItemStack itemStack)
    {
        return MekanismHelper.getMaxGas(itemStack);
    }

    //Nuclear Physics
    @Optional.Method(modid = "nuclearphysics")
    @Override
    public boolean isProtectedFromPoison(ItemStack itemStack, EntityLivingBase entityLivingBase, String type)
    {
        return NuclearPhysicsHelper.isProtectedFromPoison(itemStack,entityLivingBase,type);
    }

    @Optional.Method(modid = "nuclearphysics")
    @Override
    public void onProtectFromPoison(ItemStack itemStack, EntityLivingBase entityLivingBase, String type)
    {
       NuclearPhysicsHelper.onProtectFromPoison(itemStack,entityLivingBase,type);
    }

    @Optional.Method(modid = "nuclearphysics")
    @Override
    public EntityEquipmentSlot getArmorType()
    {
        // Passes this item rather than a stack, since the interface method takes no stack
        // argument.
        return NuclearPhysicsHelper.getArmorType(this);
    }

    @Optional.Method(modid = "nuclearphysics")
    @Override
    public boolean isPartOfSet(ItemStack itemStack, ItemStack other)
    {
        return NuclearPhysicsHelper.isPartOfSet(itemStack,other);
    }

    @Optional.Method(modid = "nuclearphysics")
    @Override
    public boolean areAllPartsNeeded(ItemStack itemStack, EntityLivingBase entityLivingBase, DamageSource damageSource, Object... objects)
    {
        return NuclearPhysicsHelper.areAllPartsNeeded(itemStack,entityLivingBase,damageSource,objects);
    }

    //Immersive Engineering
    @Optional.Method(modid = "immersiveengineering")
    @Override
    public void onStrike(ItemStack itemStack, EntityEquipmentSlot entityEquipmentSlot, EntityLivingBase entityLivingBase, Map<String, Object> map, DamageSource damageSource)
    {
        // The whole tesla strike response is handed to the helper, with the slot, wearer, map and
        // damage source.
        ImmersiveEngineeringHelper.onStrike(itemStack,entityEquipmentSlot,entityLivingBase,map,damageSource);
    }

}
