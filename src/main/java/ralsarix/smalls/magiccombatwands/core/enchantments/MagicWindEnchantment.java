/*
 * Wand-only enchantment with the same numbers as ConcentrationEnchantment.
 */
package ralsarix.smalls.magiccombatwands.core.enchantments;

import ralsarix.smalls.magiccombatwands.core.items.WandItem;

import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_1886;
import net.minecraft.class_1887;

public class MagicWindEnchantment extends class_1887  {
    public MagicWindEnchantment(class_1887.class_1888 rarity, class_1886 category, class_1304... slots) {
        super(rarity, category, slots);
    }

    public int method_8182(int level) {
        // Gives 12 at level 1 plus 20 for each extra level, and method_20742 is 25 higher, so
        // level 2 gives 32 and 57.
        return 12 + (level - 1) * 20;
    }

    public int method_20742(int level) {
        return this.method_8182(level) + 25;
    }

    public int method_8183() {
        return 2;
    }

    @Override
    public boolean method_8192(class_1799 itemStack) {
        // The check is on the stack's item, so every WandItem subclass passes too.
        return itemStack.method_7909() instanceof WandItem;
    }
}
