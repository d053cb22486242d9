// Stand-in for Minecraft's ArmorItem (class_1738): an item worn in one armour slot.
package net.minecraft;

public class class_1738 extends class_1792 {
    public final class_1304 slot;

    public class_1738(class_1304 slot, class_1793 settings) {
        super(settings);
        this.slot = slot;
    }
}
