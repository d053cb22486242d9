// Stand-in for Minecraft's DamageSource (class_1282).
package net.minecraft;

public class class_1282 {
    public static final class_1282 GENERIC = new class_1282("generic", null, null, false, false);

    public final String name;
    public final class_1297 source;
    public final class_1297 attacker;
    private final boolean magic;
    private final boolean outOfWorld;

    public class_1282(String name, class_1297 source, class_1297 attacker, boolean magic, boolean outOfWorld) {
        this.name = name;
        this.source = source;
        this.attacker = attacker;
        this.magic = magic;
        this.outOfWorld = outOfWorld;
    }

    /**
     * Minecraft's magic source also bypasses armour; this stub has no armour flag.
     */
    public static class_1282 method_5536(class_1297 magic, class_1297 attacker) {
        return new class_1282("indirectMagic", magic, attacker, true, false);
    }

    public boolean method_5538() {
        return outOfWorld;
    }

    public boolean method_5527() {
        return magic;
    }
}
