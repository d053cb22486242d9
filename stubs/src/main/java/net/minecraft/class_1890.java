// Stand-in for Minecraft's EnchantmentHelper (class_1890): levels on a stack, on an entity's equipment, and protection.
package net.minecraft;

import java.util.Map;

public class class_1890 {
    public static int method_8225(class_1887 enchantment, class_1799 stack) {
        return stack.method_7960() ? 0 : stack.enchantments.getOrDefault(enchantment, 0);
    }

    // The highest level among the stacks in the enchantment's slots.
    public static int method_8203(class_1887 enchantment, class_1309 entity) {
        int level = 0;
        for (class_1304 slot : enchantment.slots) {
            level = Math.max(level, method_8225(enchantment, entity.getEquippedStack(slot)));
        }
        return level;
    }

    public static int getProtectionAmount(Iterable<class_1799> equipment, class_1282 source) {
        int amount = 0;
        for (class_1799 stack : equipment) {
            for (Map.Entry<class_1887, Integer> entry : stack.enchantments.entrySet()) {
                amount += entry.getKey().method_8181(entry.getValue(), source);
            }
        }
        return amount;
    }
}
