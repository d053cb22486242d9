/*
 * Creates the mod's five enchantments and registers each one under the mod namespace. The fields
 * stay null until init runs, and register reads them, so construction has to come first. MagicWand
 * calls init before the item and entity steps.
 */
package ralsarix.smalls.magiccombatwands.core;

import ralsarix.smalls.magiccombatwands.MagicWand;
import ralsarix.smalls.magiccombatwands.core.enchantments.ConcentrationEnchantment;
import ralsarix.smalls.magiccombatwands.core.enchantments.MagicProtectionEnchantment;
import ralsarix.smalls.magiccombatwands.core.enchantments.MagicWindEnchantment;
import ralsarix.smalls.magiccombatwands.core.enchantments.SkillfulEnchantment;
import ralsarix.smalls.magiccombatwands.core.enchantments.ThriftyEnchantment;

import net.minecraft.class_1304;
import net.minecraft.class_1886;
import net.minecraft.class_1887;
import net.minecraft.class_2378;
import net.minecraft.class_2960;

public class EnchantmentInit {
    /**
     * Assigned in init rather than at class load, unlike the item fields in ItemInit.
     */
    public static class_1887 MAGIC_WIND;
    public static class_1887 CONCENTRATION;
    public static class_1887 THRIFTY;
    public static class_1887 SKILLFUL;
    public static class_1887 MAGIC_PROTECTION;

    public static void init(){
        // The first three share category field_9074 and the single slot field_6173. SKILLFUL and
        // MAGIC_PROTECTION share field_9068 and the same four slots.
        MAGIC_WIND = new MagicWindEnchantment(class_1887.class_1888.field_9088, class_1886.field_9074, class_1304.field_6173);
        CONCENTRATION = new ConcentrationEnchantment(class_1887.class_1888.field_9088, class_1886.field_9074, class_1304.field_6173);
        THRIFTY = new ThriftyEnchantment(class_1887.class_1888.field_9091, class_1886.field_9074, class_1304.field_6173);
        SKILLFUL = new SkillfulEnchantment(class_1887.class_1888.field_9091, class_1886.field_9068, class_1304.field_6169, class_1304.field_6174, class_1304.field_6172, class_1304.field_6166);
        MAGIC_PROTECTION = new MagicProtectionEnchantment(class_1887.class_1888.field_9090, class_1886.field_9068, class_1304.field_6169, class_1304.field_6174, class_1304.field_6172, class_1304.field_6166);
        register();
    }
    /**
     * Called only from init, once all five fields are set; calling it any earlier would pass null
     * values.
     */
    private static void register(){
        class_2378.method_10230(class_2378.field_11160, new class_2960(MagicWand.modid, "magic_wind"), MAGIC_WIND);
        class_2378.method_10230(class_2378.field_11160, new class_2960(MagicWand.modid, "concentration"), CONCENTRATION);
        class_2378.method_10230(class_2378.field_11160, new class_2960(MagicWand.modid, "thrifty"), THRIFTY);
        class_2378.method_10230(class_2378.field_11160, new class_2960(MagicWand.modid, "skillful"), SKILLFUL);
        class_2378.method_10230(class_2378.field_11160, new class_2960(MagicWand.modid, "magic_protection"), MAGIC_PROTECTION);
    }
}
