/*
 * Wand-only enchantment whose values do not depend on level and which refuses to combine with any
 * class_1899 enchantment.
 */
package ralsarix.smalls.magiccombatwands.core.enchantments;

import ralsarix.smalls.magiccombatwands.core.items.WandItem;

import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_1886;
import net.minecraft.class_1887;
import net.minecraft.class_1899;

public class ThriftyEnchantment extends class_1887  {

    public ThriftyEnchantment(class_1887.class_1888 rarity, class_1886 category, class_1304... slots) {
        super(rarity, category, slots);
    }
    @Override
    public int method_8182(int level) {
        // Always returns 20, and method_20742 always returns 50, whatever level is passed.
        return 20;
    }
    @Override
    public int method_20742(int level) {
        return 50;
    }
    @Override
    public int method_8183() {
        return 1;
    }

    @Override
    public boolean method_8180(class_1887 enchantment) {
        // Both conditions must hold: a class_1899 instance is rejected outright, and anything else
        // still has to pass super's check.
        return !(enchantment instanceof class_1899) && super.method_8180(enchantment);
    }

    @Override
    public boolean method_8192(class_1799 itemStack) {
        return itemStack.method_7909() instanceof WandItem;
    }

}
