/*
 * Checks what start-up leaves behind once Loader.start() has run: the magiccombatwands entries in
 * the enchantment, item and entity registries, the client's wand model predicates and ball
 * renderer, and which items some class_1893 enchantments accept. ids() narrows a registry to this
 * namespace and returns paths in the registry's own key order, so the list assertions also pin
 * down the registration order. The tests share that one start-up state and only read it.
 */
package ralsarix.smalls.magiccombatwands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.object.builder.v1.client.model.FabricModelPredicateProviderRegistry;
import net.minecraft.class_1753;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1834;
import net.minecraft.class_1893;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_898;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import ralsarix.smalls.magiccombatwands.client.renderers.MagicBallRenderer;
import ralsarix.smalls.magiccombatwands.core.EntityInit;
import ralsarix.smalls.magiccombatwands.core.ItemInit;
import ralsarix.smalls.magiccombatwands.core.items.WandItem;
import standin.Loader;

class StartTest {
    /**
     * Registry paths of the six wands, in the order they are expected to be registered; the gold
     * wand's path is golden_wand although its ItemInit field is GOLD_WAND.
     */
    static final List<String> WANDS = List.of("wooden_wand", "stone_wand", "iron_wand", "golden_wand", "diamond_wand", "netherite_wand");

    @BeforeAll
    static void start() throws Exception {
        // Runs once for the class, and every test reads the registries this fills, so a failure
        // here makes each test fail.
        Loader.start();
    }

    static List<String> ids(class_2378<?> registry) {
        // Keeps only ids in the magiccombatwands namespace, so game entries are ignored; an empty
        // list means nothing was registered there.
        return registry.entries.keySet().stream().filter(id -> id.namespace().equals("magiccombatwands")).map(class_2960::path).toList();
    }

    @Test
    void modStartRegistersEnchantmentsWandsAndBall() {
        assertEquals(List.of("magic_wind", "concentration", "thrifty", "skillful", "magic_protection"), ids(class_2378.field_11160));
        assertEquals(WANDS, ids(class_2378.field_11142));
        assertEquals(List.of("magic_ball"), ids(class_2378.field_11145));
        // The single-string id form must resolve to the very instance EntityInit holds.
        assertSame(EntityInit.MAGIC_BALL, class_2378.field_11145.get(new class_2960("magiccombatwands:magic_ball")));
        assertEquals(0.3F, EntityInit.MAGIC_BALL.dimensions.width());
        // Looked up by registry path rather than through ItemInit, so this also checks the name
        // the item was registered under.
        WandItem gold = (WandItem) class_2378.field_11142.get(new class_2960("magiccombatwands", "golden_wand"));
        assertSame(class_1834.field_8929, gold.getTier());
        assertEquals(10.0F, gold.getDamage());
        assertSame(class_1834.field_8930, ((WandItem) ItemInit.DIAMOND_WAND).getTier());
        assertEquals(9.0F, ((WandItem) ItemInit.DIAMOND_WAND).getDamage());
    }

    @Test
    void clientStartRegistersPredicatesAndRenderer() {
        for (String wand : WANDS) {
            class_1792 item = class_2378.field_11142.get(new class_2960("magiccombatwands", wand));
            assertNotNull(FabricModelPredicateProviderRegistry.get(item, new class_2960("pull")));
            assertNotNull(FabricModelPredicateProviderRegistry.get(item, new class_2960("pulling")));
        }
        assertInstanceOf(MagicBallRenderer.class, EntityRendererRegistry.create(EntityInit.MAGIC_BALL, new class_898()));
    }

    @Test
    void mixinsLetPowerAndLootingAcceptWands() {
        class_1799 wand = new class_1799(ItemInit.IRON_WAND);
        class_1799 plain = new class_1799(class_1802.OAK_PLANKS);
        assertTrue(class_1893.field_9103.method_8192(wand));
        assertTrue(class_1893.field_9103.method_8192(new class_1799(new class_1753(new class_1792.class_1793()))));
        assertFalse(class_1893.field_9103.method_8192(plain));
        assertTrue(class_1893.LOOTING.method_8192(wand));
        assertFalse(class_1893.LOOTING.method_8192(plain));
        assertFalse(class_1893.FORTUNE.method_8192(wand));
    }
}
