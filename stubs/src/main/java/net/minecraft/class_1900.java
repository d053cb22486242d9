// Stand-in for Minecraft's ProtectionEnchantment (class_1900) and its types (class_1901).
package net.minecraft;

public class class_1900 extends class_1887 {
    public final class_1901 field_9133;

    public class_1900(class_1888 rarity, class_1901 type, class_1304... slots) {
        super(rarity, type == class_1901.field_9140 ? class_1886.ARMOR_FEET : class_1886.field_9068, slots);
        this.field_9133 = type;
    }

    // The stand-in's damage sources are plain, magic, out of the world or falls.
    public int method_8181(int level, class_1282 source) {
        if (source.method_5538()) {
            return 0;
        } else if (field_9133 == class_1901.field_9138) {
            return level;
        }
        return field_9133 == class_1901.field_9140 && source.name.equals("fall") ? level * 3 : 0;
    }

    // Two protections combine only when they differ and one of them is Feather Falling.
    protected boolean method_8180(class_1887 other) {
        if (other instanceof class_1900 protection) {
            return field_9133 != protection.field_9133 && (field_9133 == class_1901.field_9140 || protection.field_9133 == class_1901.field_9140);
        }
        return super.method_8180(other);
    }

    public enum class_1901 {
        field_9138, // all
        field_9139, // fire
        field_9140, // fall
        field_9141, // explosion
        field_9142 // projectile
    }
}
