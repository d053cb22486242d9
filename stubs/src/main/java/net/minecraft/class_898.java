// Stand-in for Minecraft's EntityRenderDispatcher (class_898): holds the camera's rotation.
package net.minecraft;

public class class_898 {
    public class_1158 rotation = new class_1158();

    public class_1158 method_24197() {
        return rotation;
    }
}
