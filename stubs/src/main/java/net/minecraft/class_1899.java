// Stand-in for Minecraft's MendingEnchantment (class_1899).
package net.minecraft;

public class class_1899 extends class_1887 {
    public class_1899(class_1888 rarity, class_1304... slots) {
        super(rarity, class_1886.BREAKABLE, slots);
    }
}
