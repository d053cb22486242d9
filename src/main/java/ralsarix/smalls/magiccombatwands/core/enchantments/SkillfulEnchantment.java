/*
 * Enchantment whose values grow by 25 per level and whose method_8193 always returns true.
 */
package ralsarix.smalls.magiccombatwands.core.enchantments;

import net.minecraft.class_1304;
import net.minecraft.class_1886;
import net.minecraft.class_1887;

public class SkillfulEnchantment extends class_1887 {

    public SkillfulEnchantment(class_1887.class_1888 rarity, class_1886 category, class_1304... slots) {
        super(rarity, category, slots);
    }
    @Override
    public int method_8182(int level) {
        // Level 1 gives 25 and method_20742 gives 75, which stays 50 higher at every level.
        return level * 25;
    }
    @Override
    public int method_20742(int level) {
        return this.method_8182(level) + 50;
    }
    public boolean method_8193() {
        return true;
    }
    public int method_8183() {
        return 1;
    }
}
