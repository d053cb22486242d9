/*
 * Wand-only enchantment whose numbers match MagicWindEnchantment exactly.
 */
package ralsarix.smalls.magiccombatwands.core.enchantments;

import ralsarix.smalls.magiccombatwands.core.items.WandItem;

import net.minecraft.class_1304;
import net.minecraft.class_1799;
import net.minecraft.class_1886;
import net.minecraft.class_1887;

public class ConcentrationEnchantment extends class_1887 {
    public ConcentrationEnchantment(class_1887.class_1888 rarity, class_1886 category, class_1304... slots) {
        super(rarity, category, slots);
    }

    public int method_8182(int level) {
        // Level 1 gives 12 and each further level adds 20, so level 2 gives 32. method_20742 sits
        // 25 above this, giving 37 and 57.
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
        // Any item that is a WandItem, or a subclass of it, qualifies.
        return itemStack.method_7909() instanceof WandItem;
    }
}
