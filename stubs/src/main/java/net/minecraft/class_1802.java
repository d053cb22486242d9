// Stand-in for Minecraft's Items (class_1802): the vanilla items the mod and the tool tiers name.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8054 = item(); // gunpowder
    public static final class_1792 field_8601 = item(); // glowstone dust
    public static final class_1792 field_8725 = item(); // redstone
    public static final class_1792 ARROW = item();
    public static final class_1792 OAK_PLANKS = item();
    public static final class_1792 COBBLESTONE = item();
    public static final class_1792 IRON_INGOT = item();
    public static final class_1792 GOLD_INGOT = item();
    public static final class_1792 DIAMOND = item();
    public static final class_1792 NETHERITE_INGOT = item();

    private static class_1792 item() {
        return new class_1792(new class_1792.class_1793());
    }
}
