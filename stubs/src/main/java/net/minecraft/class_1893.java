// Stand-in for Minecraft's Enchantments (class_1893): the vanilla enchantments the mod reaches, registered under minecraft ids.
package net.minecraft;

public class class_1893 {
    private static final class_1304[] ARMOR = {class_1304.field_6169, class_1304.field_6174, class_1304.field_6172, class_1304.field_6166};

    /**
     * Unlike the game's, these keep the base maximum level of one; there Protection and Feather
     * Falling reach four, Power five, the luck ones three.
     */
    public static final class_1887 PROTECTION = register("protection", new class_1900(class_1887.class_1888.field_9087, class_1900.class_1901.field_9138, ARMOR));
    public static final class_1887 FEATHER_FALLING = register("feather_falling", new class_1900(class_1887.class_1888.field_9090, class_1900.class_1901.field_9140, ARMOR));
    public static final class_1887 field_9103 = register("power", new class_1878(class_1887.class_1888.field_9087, class_1304.field_6173));
    public static final class_1887 LOOTING = register("looting", new class_1896(class_1887.class_1888.field_9088, class_1886.field_9074, class_1304.field_6173));
    public static final class_1887 FORTUNE = register("fortune", new class_1896(class_1887.class_1888.field_9088, class_1886.DIGGER, class_1304.field_6173));
    public static final class_1887 LUCK_OF_THE_SEA = register("luck_of_the_sea", new class_1896(class_1887.class_1888.field_9088, class_1886.FISHING_ROD, class_1304.field_6173));
    public static final class_1887 MENDING = register("mending", new class_1899(class_1887.class_1888.field_9088, class_1304.values()));

    private static class_1887 register(String id, class_1887 enchantment) {
        return class_2378.method_10230(class_2378.field_11160, new class_2960(id), enchantment);
    }
}
