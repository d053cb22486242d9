// Stand-in for Minecraft's MatrixStack (class_4587) and its Entry (class_4665).
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

public class class_4587 {
    private final Deque<class_4665> stack = new ArrayDeque<>(List.of(new class_4665()));

    public void method_22903() {
        class_4665 entry = new class_4665();
        entry.position.set(method_23760().position);
        entry.normal.set(method_23760().normal);
        stack.push(entry);
    }

    public void method_22909() {
        stack.pop();
    }

    public class_4665 method_23760() {
        return stack.peek();
    }

    public void method_22905(float x, float y, float z) {
        method_23760().position.scale(x, y, z);
        if (x != y || y != z) {
            // The game also rescales these normal factors by the inverse cube root of their
            // product; here normals can change length.
            method_23760().normal.scale(1.0F / x, 1.0F / y, 1.0F / z);
        } else if (x < 0) {
            method_23760().normal.scale(-1.0F);
        }
    }

    public void method_22907(class_1158 rotation) {
        method_23760().position.rotate(rotation);
        method_23760().normal.rotate(rotation);
    }

    public static class class_4665 {
        private final class_1159 position = new class_1159();
        private final class_4581 normal = new class_4581();

        public class_1159 method_23761() {
            return position;
        }

        public class_4581 method_23762() {
            return normal;
        }
    }
}
