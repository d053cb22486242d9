/*
 * Holds the six wand items and registers them under the mod namespace. Unlike the enchantments and
 * the entity type, the items are built in static initializers when ItemInit is first loaded, so
 * these fields are never null. init only adds them to the field_11142 registry.
 */
package ralsarix.smalls.magiccombatwands.core;

import ralsarix.smalls.magiccombatwands.MagicWand;
import ralsarix.smalls.magiccombatwands.core.items.WandItem;

import net.fabricmc.fabric.api.item.v1.FabricItemSettings;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1834;
import net.minecraft.class_2378;
import net.minecraft.class_2960;

public class ItemInit {
    /**
     * Each wand pairs a tier constant with a float passed to WandItem. In declaration order the
     * floats are 4, 5.5, 7, 10, 9 and 10, so gold sits above diamond and level with netherite.
     */
    public static class_1792 WOODEN_WAND = new WandItem(class_1834.field_8922, 4.0F, new FabricItemSettings().group(class_1761.field_7916));

    public static class_1792 STONE_WAND = new WandItem(class_1834.field_8927, 5.5F, new FabricItemSettings().group(class_1761.field_7916));

    public static class_1792 IRON_WAND = new WandItem(class_1834.field_8923, 7.0F, new FabricItemSettings().group(class_1761.field_7916));

    public static class_1792 GOLD_WAND = new WandItem(class_1834.field_8929, 10.0F, new FabricItemSettings().group(class_1761.field_7916));

    public static class_1792 DIAMOND_WAND = new WandItem(class_1834.field_8930, 9.0F, new FabricItemSettings().group(class_1761.field_7916));

    public static class_1792 NETHERITE_WAND = new WandItem(class_1834.field_22033, 10.0F, new FabricItemSettings().group(class_1761.field_7916));

    public static void init(){
        class_2378.method_10230(class_2378.field_11142,new class_2960(MagicWand.modid, "wooden_wand"),WOODEN_WAND);
        class_2378.method_10230(class_2378.field_11142,new class_2960(MagicWand.modid, "stone_wand"),STONE_WAND);
        class_2378.method_10230(class_2378.field_11142,new class_2960(MagicWand.modid, "iron_wand"),IRON_WAND);
        // The id is golden_wand even though the field is GOLD_WAND, and assets must use the id.
        class_2378.method_10230(class_2378.field_11142,new class_2960(MagicWand.modid, "golden_wand"),GOLD_WAND);
        class_2378.method_10230(class_2378.field_11142,new class_2960(MagicWand.modid, "diamond_wand"),DIAMOND_WAND);
        class_2378.method_10230(class_2378.field_11142,new class_2960(MagicWand.modid, "netherite_wand"),NETHERITE_WAND);
    }
}
