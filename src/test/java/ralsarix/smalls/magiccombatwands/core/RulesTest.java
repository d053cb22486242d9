/*
 * Checks fixed rules that need no world: enchantment levels and enchanting power ranges, which
 * enchantments combine, which items each one accepts, what magic protection counts, and the wands'
 * durability, repair, enchantability, use and power curve. Only the state left by Loader.start()
 * is read.
 */
package ralsarix.smalls.magiccombatwands.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.class_1282;
import net.minecraft.class_1304;
import net.minecraft.class_1738;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1829;
import net.minecraft.class_1834;
import net.minecraft.class_1839;
import net.minecraft.class_1887;
import net.minecraft.class_1893;
import net.minecraft.class_5819;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import ralsarix.smalls.magiccombatwands.core.items.WandItem;
import standin.Loader;

class RulesTest {
    @BeforeAll
    static void start() throws Exception {
        Loader.start();
    }

    @Test
    void enchantmentLevelsAndCosts() {
        for (class_1887 wandEnchantment : List.of(EnchantmentInit.MAGIC_WIND, EnchantmentInit.CONCENTRATION)) {
            // Both go to level 2; minimum power is 12 at level 1 and rises 20 per level to 32, and
            // the maximum is the minimum plus 25: 37 and 57.
            assertEquals(2, wandEnchantment.method_8183());
            assertEquals(List.of(12, 32, 37, 57), List.of(wandEnchantment.method_8182(1), wandEnchantment.method_8182(2), wandEnchantment.method_20742(1), wandEnchantment.method_20742(2)));
        }
        // THRIFTY has one level and a flat minimum of 20, even when asked for level 3; its maximum
        // is 50.
        assertEquals(List.of(1, 20, 20, 50), List.of(EnchantmentInit.THRIFTY.method_8183(), EnchantmentInit.THRIFTY.method_8182(1), EnchantmentInit.THRIFTY.method_8182(3), EnchantmentInit.THRIFTY.method_20742(1)));
        // SKILLFUL's minimum rises 25 per level, 25 then 50, and its maximum at level 1 is 75.
        assertEquals(List.of(1, 25, 75, 50), List.of(EnchantmentInit.SKILLFUL.method_8183(), EnchantmentInit.SKILLFUL.method_8182(1), EnchantmentInit.SKILLFUL.method_20742(1), EnchantmentInit.SKILLFUL.method_8182(2)));
        assertTrue(EnchantmentInit.SKILLFUL.method_8193());
        assertFalse(EnchantmentInit.MAGIC_PROTECTION.method_8193());
        // MAGIC_PROTECTION has four levels with a minimum of 10 plus 8 per level, so 34 at level
        // 4, and a maximum 8 above that, 42.
        assertEquals(List.of(4, 10, 34, 42), List.of(EnchantmentInit.MAGIC_PROTECTION.method_8183(), EnchantmentInit.MAGIC_PROTECTION.method_8182(1), EnchantmentInit.MAGIC_PROTECTION.method_8182(4), EnchantmentInit.MAGIC_PROTECTION.method_20742(4)));
    }

    @Test
    void enchantmentCompatibility() {
        assertFalse(EnchantmentInit.THRIFTY.canCombine(class_1893.MENDING));
        // Neither enchantment combines with itself.
        assertFalse(EnchantmentInit.THRIFTY.canCombine(EnchantmentInit.THRIFTY));
        assertTrue(EnchantmentInit.THRIFTY.canCombine(EnchantmentInit.MAGIC_WIND));
        assertTrue(EnchantmentInit.MAGIC_PROTECTION.canCombine(class_1893.FEATHER_FALLING));
        assertFalse(EnchantmentInit.MAGIC_PROTECTION.canCombine(class_1893.PROTECTION));
        assertTrue(EnchantmentInit.MAGIC_PROTECTION.canCombine(EnchantmentInit.SKILLFUL));
        assertFalse(EnchantmentInit.MAGIC_PROTECTION.canCombine(EnchantmentInit.MAGIC_PROTECTION));
    }

    @Test
    void whichItemsAcceptEachEnchantment() {
        class_1799 wand = new class_1799(ItemInit.STONE_WAND);
        class_1799 sword = new class_1799(new class_1829(new class_1792.class_1793()));
        class_1799 chestplate = new class_1799(new class_1738(class_1304.field_6174, new class_1792.class_1793()));
        for (class_1887 wandEnchantment : List.of(EnchantmentInit.MAGIC_WIND, EnchantmentInit.CONCENTRATION, EnchantmentInit.THRIFTY)) {
            assertTrue(wandEnchantment.method_8192(wand));
            assertFalse(wandEnchantment.method_8192(sword));
        }
        for (class_1887 armorEnchantment : List.of(EnchantmentInit.SKILLFUL, EnchantmentInit.MAGIC_PROTECTION)) {
            assertTrue(armorEnchantment.method_8192(chestplate));
            assertFalse(armorEnchantment.method_8192(wand));
        }
    }

    @Test
    void magicProtectionCountsOnlyMagicDamage() {
        class_1887 protection = EnchantmentInit.MAGIC_PROTECTION;
        // method_5536 builds a source with the magic flag set, which counts 2 per level: 6 at
        // level 3. GENERIC has no magic flag, and a source with both magic and outOfWorld set
        // counts 0, so outOfWorld excludes a source even when it is magic.
        assertEquals(6, protection.method_8181(3, class_1282.method_5536(null, null)));
        assertEquals(0, protection.method_8181(3, class_1282.GENERIC));
        assertEquals(0, protection.method_8181(3, new class_1282("outOfWorld", null, null, true, true)));
    }

    @Test
    void wandRules() {
        WandItem iron = (WandItem) ItemInit.IRON_WAND;
        // Maximum durability per wand, in registry order: wooden, stone, iron, gold, diamond,
        // netherite.
        assertEquals(List.of(29, 65, 125, 16, 780, 1015), List.of(ItemInit.WOODEN_WAND.maxDamage, ItemInit.STONE_WAND.maxDamage,
                ItemInit.IRON_WAND.maxDamage, ItemInit.GOLD_WAND.maxDamage, ItemInit.DIAMOND_WAND.maxDamage, ItemInit.NETHERITE_WAND.maxDamage));
        assertTrue(iron.method_7878(new class_1799(iron), new class_1799(class_1802.IRON_INGOT)));
        assertFalse(iron.method_7878(new class_1799(iron), new class_1799(class_1802.DIAMOND)));
        // The iron wand's enchantability equals that of tier class_1834.field_8923, and the gold
        // wand's is 22.
        assertEquals(class_1834.field_8923.method_8026(), iron.method_7837());
        assertEquals(22, ItemInit.GOLD_WAND.method_7837());
        // Use lasts up to 72000 ticks, with use action field_8952.
        assertEquals(72000, iron.method_7881(new class_1799(iron)));
        assertEquals(class_1839.field_8952, iron.method_7853(new class_1799(iron)));
        // Power reaches 1 at 10 ticks and stays there, and at 5 ticks it is 1.25 / 3. The values
        // fit f = ticks / 10 in (f * f + 2 * f) / 3, capped at 1: f = 0.5 gives (0.25 + 1) / 3.
        assertEquals(1.0F, WandItem.getPowerForTime(10));
        assertEquals(1.0F, WandItem.getPowerForTime(40));
        assertEquals(1.25F / 3.0F, WandItem.getPowerForTime(5), 1.0E-6F);
        // At level 0, a class_5819 seeded with 1 keeps no dust.
        assertFalse(WandItem.shouldKeepDust(0, new class_5819(1)));
    }
}
