// Stand-in for Minecraft's Random (class_5819), on java.util.Random.
package net.minecraft;

/**
 * The game's Random is an interface instead.
 */
public class class_5819 extends java.util.Random {
    public class_5819(long seed) {
        super(seed);
    }

    public float method_43057() {
        return nextFloat();
    }

    public boolean method_43056() {
        return nextBoolean();
    }

    public double nextTriangular(double mode, double deviation) {
        return mode + deviation * (nextDouble() - nextDouble());
    }
}
