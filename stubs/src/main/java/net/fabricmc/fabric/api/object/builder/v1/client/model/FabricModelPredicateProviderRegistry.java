// Stand-in for Fabric API's FabricModelPredicateProviderRegistry: keeps each item's model predicates by id.
package net.fabricmc.fabric.api.object.builder.v1.client.model;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_6395;

public final class FabricModelPredicateProviderRegistry {
    public static final Map<class_1792, Map<class_2960, class_6395>> PROVIDERS = new LinkedHashMap<>();

    public static void register(class_1792 item, class_2960 id, class_6395 provider) {
        PROVIDERS.computeIfAbsent(item, key -> new LinkedHashMap<>()).put(id, provider);
    }

    /**
     * Fabric API's registry has no get; here an unknown item or id gives null.
     */
    public static class_6395 get(class_1792 item, class_2960 id) {
        return PROVIDERS.getOrDefault(item, Map.of()).get(id);
    }
}
