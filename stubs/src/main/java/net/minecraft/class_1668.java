// Stand-in for Minecraft's ExplosiveProjectileEntity (class_1668), with the game's defaults.
package net.minecraft;

public abstract class class_1668 extends class_1676 {
    protected class_1668(class_1299<? extends class_1668> type, class_1937 world) {
        super(type, world);
    }

    protected float method_7466() {
        return 0.95F;
    }

    protected class_2394 method_7467() {
        return class_2398.SMOKE;
    }

    protected boolean method_7468() {
        return true;
    }

    public boolean method_5863() {
        return true;
    }
}
