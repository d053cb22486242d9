// Stand-in for Minecraft's ParticleTypes (class_2398).
package net.minecraft;

/**
 * Unlike the game's, these particle types join no registry.
 */
public class class_2398 {
    public static final class_2400 field_11247 = new class_2400(new class_2960("bubble"));
    public static final class_2400 field_11248 = new class_2400(new class_2960("firework"));
    public static final class_2400 field_11215 = new class_2400(new class_2960("enchant"));
    public static final class_2400 SMOKE = new class_2400(new class_2960("smoke"));
}
