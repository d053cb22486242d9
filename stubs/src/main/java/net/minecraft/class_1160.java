// Stand-in for Minecraft's Vec3f (class_1160).
package net.minecraft;

public record class_1160(float x, float y, float z) {
    public static final class_1160 field_20705 = new class_1160(0.0F, 1.0F, 0.0F);

    public class_1158 method_23214(float degrees) {
        class_1158 rotation = new class_1158();
        rotation.rotationAxis((float) Math.toRadians(degrees), x, y, z);
        return rotation;
    }
}
