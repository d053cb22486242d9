/*
 * Enchantment that scores two points per level in method_8181 for qualifying damage sources and
 * limits which class_1900 enchantments it can combine with.
 */
package ralsarix.smalls.magiccombatwands.core.enchantments;

import net.minecraft.class_1282;
import net.minecraft.class_1304;
import net.minecraft.class_1886;
import net.minecraft.class_1887;
import net.minecraft.class_1900;

public class MagicProtectionEnchantment extends class_1887 {
    public MagicProtectionEnchantment(class_1887.class_1888 rarity, class_1886 category, class_1304... slots) {
        super(rarity, category, slots);
    }

    public int method_8182(int level) {
        // Levels 1 to 4 give 10, 18, 26 and 34, and method_20742 adds 8 to each.
        return 10 + (level - 1) * 8;
    }

    public int method_20742(int level) {
        return this.method_8182(level) + 8;
    }

    public int method_8183() {
        return 4;
    }

    public int method_8181(int level, class_1282 damageSource) {
        // Scores only when method_5538 is false and method_5527 is true; level 3 then gives 6, and
        // any other source gives 0.
        if (!damageSource.method_5538() && damageSource.method_5527()) {
            return level * 2;
        } else {
            return 0;
        }
    }

    // Among protection enchantments only plain protection can be combined with this one
    @Override
    public boolean method_8180(class_1887 enchantment) {
        if (enchantment instanceof class_1900 protectionEnchantment) {
            // Compares field_9133 with class_1901.field_9140; every other class_1900 variant
            // returns false without asking super.
            return protectionEnchantment.field_9133 == class_1900.class_1901.field_9140;
        } else {
            return super.method_8180(enchantment);
        }
    }
}
