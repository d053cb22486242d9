// Stand-in for Minecraft's NbtCompound (class_2487): typed values by key.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class class_2487 {
    private final Map<String, Object> values = new HashMap<>();

    public void method_25927(String key, UUID value) {
        values.put(key, value);
    }

    public void method_10556(String key, boolean value) {
        values.put(key, value);
    }

    public boolean method_25928(String key) {
        return values.get(key) instanceof UUID;
    }

    public UUID method_25926(String key) {
        return (UUID) values.get(key);
    }

    public boolean method_10577(String key) {
        return Boolean.TRUE.equals(values.get(key));
    }

    public void method_10569(String key, int value) {
        values.put(key, value);
    }

    /**
     * Values of another numeric type read as 0 or false here; the game's compound converts between
     * numeric tags.
     */
    public int method_10550(String key) {
        return values.get(key) instanceof Integer value ? value : 0;
    }

    public void method_10548(String key, float value) {
        values.put(key, value);
    }

    public float method_10583(String key) {
        return values.get(key) instanceof Float value ? value : 0.0f;
    }
}
