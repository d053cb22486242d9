// Stand-in for Minecraft's LuckEnchantment (class_1896): Looting, Fortune and Luck of the Sea, told apart by type.
package net.minecraft;

public class class_1896 extends class_1887 {
    public class_1896(class_1888 rarity, class_1886 type, class_1304... slots) {
        super(rarity, type, slots);
    }
}
