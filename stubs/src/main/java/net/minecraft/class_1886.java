// Stand-in for Minecraft's EnchantmentTarget (class_1886): which items an enchantment type takes.
package net.minecraft;

import java.util.function.Predicate;

/**
 * The game adds leg, chest, head, trident, wearable, crossbow and vanishable targets.
 */
public enum class_1886 {
    field_9068(item -> item instanceof class_1738), // armor
    ARMOR_FEET(item -> item instanceof class_1738 armor && armor.slot == class_1304.field_6166),
    field_9074(item -> item instanceof class_1829), // weapon
    DIGGER(item -> item instanceof class_1766),
    FISHING_ROD(item -> item instanceof class_1787),
    BREAKABLE(item -> item != null && item.maxDamage > 0),
    BOW(item -> item instanceof class_1753);

    private final Predicate<class_1792> accepts;

    class_1886(Predicate<class_1792> accepts) {
        this.accepts = accepts;
    }

    public boolean method_8177(class_1792 item) {
        return accepts.test(item);
    }
}
