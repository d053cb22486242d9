/*
 * Client-side setup that registers two model predicates on each of the six wand items and attaches
 * MagicBallRenderer to the magic ball entity type. The renderer registration reads
 * EntityInit.MAGIC_BALL, which stays null until EntityInit.init has run.
 */
package ralsarix.smalls.magiccombatwands;

import ralsarix.smalls.magiccombatwands.client.renderers.MagicBallRenderer;
import ralsarix.smalls.magiccombatwands.core.EntityInit;
import ralsarix.smalls.magiccombatwands.core.ItemInit;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.object.builder.v1.client.model.FabricModelPredicateProviderRegistry;
import net.minecraft.class_1792;
import net.minecraft.class_2960;

public class MagicWandClient implements ClientModInitializer {

    @SuppressWarnings("deprecation")
    @Override
    public void onInitializeClient() {

        registerProperty(ItemInit.WOODEN_WAND);
        registerProperty(ItemInit.STONE_WAND);
        registerProperty(ItemInit.IRON_WAND);
        registerProperty(ItemInit.GOLD_WAND);
        registerProperty(ItemInit.DIAMOND_WAND);
        registerProperty(ItemInit.NETHERITE_WAND);
        EntityRendererRegistry.register(EntityInit.MAGIC_BALL, MagicBallRenderer::new);

    }

    // Model predicates driving the charge-up animation of the wand models
    private void registerProperty(class_1792 item) {
        // Returns 0 when there is no holder, or when the holder's method_6030 is not this exact
        // stack (compared by reference). Otherwise it returns the stack's method_7935 value minus
        // the holder's method_6014 value, divided by 10. A difference of 5 gives 0.5 and a
        // difference of 10 gives 1.0, and nothing clamps the result.
        FabricModelPredicateProviderRegistry.register(item, new class_2960("pull"), (itemStack, level, livingEntity, seed) -> {
            if (livingEntity == null) {
                return 0.0F;
            } else {
                return livingEntity.method_6030() != itemStack ? 0.0F : (float)(itemStack.method_7935() - livingEntity.method_6014()) / 10.0F;
            }
        });
        // Returns 1 only while the holder's method_6115 is true and its method_6030 is this same
        // stack, otherwise 0.
        FabricModelPredicateProviderRegistry.register(item, new class_2960("pulling"), (itemStack, level, livingEntity, seed) ->
                livingEntity != null && livingEntity.method_6115() && livingEntity.method_6030() == itemStack ? 1.0F : 0.0F);
    }

}
