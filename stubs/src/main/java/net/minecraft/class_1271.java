// Stand-in for Minecraft's TypedActionResult (class_1271): a result and the value it carries.
package net.minecraft;

public record class_1271<T>(Result result, T value) {
    public enum Result { CONSUME, PASS, FAIL }

    public static <T> class_1271<T> method_22428(T value) {
        return new class_1271<>(Result.CONSUME, value);
    }

    public static <T> class_1271<T> method_22430(T value) {
        return new class_1271<>(Result.PASS, value);
    }

    public static <T> class_1271<T> method_22431(T value) {
        return new class_1271<>(Result.FAIL, value);
    }
}
