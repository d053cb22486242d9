// Stand-in for the game's launch: starts the mod through the loader and prints what it registered.
package standin;

import java.util.Map;

import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.object.builder.v1.client.model.FabricModelPredicateProviderRegistry;
import net.minecraft.class_2378;
import net.minecraft.class_2960;

public final class Main {
    public static void main(String[] args) throws Exception {
        Loader.start();
        String namespace = ModJson.read().id;
        for (class_2378<?> registry : new class_2378<?>[]{class_2378.field_11142, class_2378.field_11160, class_2378.field_11145}) {
            for (Map.Entry<class_2960, ?> entry : registry.entries.entrySet()) {
                if (entry.getKey().namespace().equals(namespace)) {
                    System.out.println(registry.name + " " + entry.getKey() + " " + entry.getValue().getClass().getSimpleName());
                }
            }
        }
        EntityRendererRegistry.FACTORIES.forEach((type, factory) -> System.out.println("renderer " + idOf(class_2378.field_11145, type)));
        FabricModelPredicateProviderRegistry.PROVIDERS.forEach((item, providers) -> System.out.println("model predicates " + idOf(class_2378.field_11142, item) + " " + providers.keySet()));
    }

    private static String idOf(class_2378<?> registry, Object value) {
        return registry.entries.entrySet().stream().filter(entry -> entry.getValue() == value).map(entry -> entry.getKey().toString()).findFirst().orElse("?");
    }
}
