// Stand-in for Minecraft's PowerEnchantment (class_1878).
package net.minecraft;

public class class_1878 extends class_1887 {
    public class_1878(class_1888 rarity, class_1304... slots) {
        super(rarity, class_1886.BOW, slots);
    }
}
