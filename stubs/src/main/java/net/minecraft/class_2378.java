// Stand-in for Minecraft's Registry (class_2378): entries by id in registration order; an id registered twice is an error.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2378<T> {
    public static final class_2378<class_1887> field_11160 = new class_2378<>("enchantment");
    public static final class_2378<class_1792> field_11142 = new class_2378<>("item");
    public static final class_2378<class_1299<?>> field_11145 = new class_2378<>("entity_type");

    public final String name;
    public final Map<class_2960, T> entries = new LinkedHashMap<>();

    public class_2378(String name) {
        this.name = name;
    }

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        if (registry.entries.putIfAbsent(id, entry) != null) {
            throw new IllegalStateException("Duplicate id " + id + " in registry " + registry.name);
        }
        return entry;
    }

    /**
     * Unknown ids give null here; the real item and entity-type registries return their default
     * entry instead.
     */
    public T get(class_2960 id) {
        return entries.get(id);
    }
}
