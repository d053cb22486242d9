// Stand-in for Minecraft's Enchantment (class_1887) with the game's defaults; class_1888 is its rarity.
package net.minecraft;

public class class_1887 {
    public final class_1888 rarity;
    public final class_1886 field_9083;
    public final class_1304[] slots;

    protected class_1887(class_1888 rarity, class_1886 type, class_1304[] slots) {
        this.rarity = rarity;
        this.field_9083 = type;
        this.slots = slots;
    }

    public int method_8182(int level) {
        return 1 + level * 10;
    }

    public int method_20742(int level) {
        return method_8182(level) + 5;
    }

    public int method_8183() {
        return 1;
    }

    public boolean method_8192(class_1799 stack) {
        return field_9083.method_8177(stack.method_7909());
    }

    protected boolean method_8180(class_1887 other) {
        return this != other;
    }

    // Two enchantments combine when each accepts the other.
    public final boolean canCombine(class_1887 other) {
        return method_8180(other) && other.method_8180(this);
    }

    public int method_8181(int level, class_1282 source) {
        return 0;
    }

    public boolean method_8193() {
        return false;
    }

    public enum class_1888 {
        field_9087(10), // common
        field_9090(5), // uncommon
        field_9088(2), // rare
        field_9091(1); // very rare

        public final int weight;

        class_1888(int weight) {
            this.weight = weight;
        }
    }
}
