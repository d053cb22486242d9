/*
 * Declares the mod's five enchantments through a Forge deferred register, so each one is built by
 * its supplier only when the register runs. Three of them use a custom category that accepts only
 * WandItem instances and apply in the main hand. The other two use the vanilla armor category
 * across the four armor slots.
 */
package ralsarix.smalls.magiccombatwands.core.init;

import ralsarix.smalls.magiccombatwands.MagicWand;
import ralsarix.smalls.magiccombatwands.core.enchantments.ConcentrationEnchantment;
import ralsarix.smalls.magiccombatwands.core.enchantments.MagicProtectionEnchantment;
import ralsarix.smalls.magiccombatwands.core.enchantments.MagicWindEnchantment;
import ralsarix.smalls.magiccombatwands.core.enchantments.SkillfulEnchantment;
import ralsarix.smalls.magiccombatwands.core.enchantments.ThriftyEnchantment;
import ralsarix.smalls.magiccombatwands.core.items.WandItem;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class EnchantmentInit {
    /**
     * The predicate matches by instanceof, so any subclass of WandItem also falls into this
     * category. The string passed to create names the new category constant.
     */
    public static final EnchantmentCategory WAND = EnchantmentCategory.create("magic_wand", item -> item instanceof WandItem);
    /**
     * Everything is registered under MagicWand.modid, so the names below become ids in that
     * namespace. Each RegistryObject resolves only after this register has run.
     */
    public static final DeferredRegister<Enchantment> ENCHANTMENTS = DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, MagicWand.modid);

    public static final RegistryObject<Enchantment> MAGIC_WIND = ENCHANTMENTS.register("magic_wind", () -> new MagicWindEnchantment(Enchantment.Rarity.RARE, WAND, EquipmentSlot.MAINHAND));
    public static final RegistryObject<Enchantment> CONCENTRATION = ENCHANTMENTS.register("concentration", () -> new ConcentrationEnchantment(Enchantment.Rarity.RARE, WAND, EquipmentSlot.MAINHAND));

    public static final RegistryObject<Enchantment> THRIFTY = ENCHANTMENTS.register("thrifty", () -> new ThriftyEnchantment(Enchantment.Rarity.VERY_RARE, WAND, EquipmentSlot.MAINHAND));
    /**
     * SKILLFUL and MAGIC_PROTECTION use EnchantmentCategory.ARMOR and list all four armor slots
     * instead of the main hand.
     */
    public static final RegistryObject<Enchantment> SKILLFUL = ENCHANTMENTS.register("skillful", () -> new SkillfulEnchantment(Enchantment.Rarity.VERY_RARE, EnchantmentCategory.ARMOR, EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET));

    public static final RegistryObject<Enchantment> MAGIC_PROTECTION = ENCHANTMENTS.register("magic_protection", () -> new MagicProtectionEnchantment(Enchantment.Rarity.UNCOMMON, EnchantmentCategory.ARMOR, EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET));
}
