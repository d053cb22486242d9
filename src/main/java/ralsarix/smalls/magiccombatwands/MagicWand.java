/*
 * Mod entry point that registers the enchantments, then the items, then the magic ball entity
 * type, in that order.
 */
package ralsarix.smalls.magiccombatwands;

import ralsarix.smalls.magiccombatwands.core.EnchantmentInit;
import ralsarix.smalls.magiccombatwands.core.EntityInit;
import ralsarix.smalls.magiccombatwands.core.ItemInit;

import net.fabricmc.api.ModInitializer;

public class MagicWand implements ModInitializer {
    /**
     * Namespace for every registry id and texture path the mod creates.
     */
    public static String modid = "magiccombatwands";

    @Override
    public void onInitialize() {
        EnchantmentInit.init();
        ItemInit.init();
        EntityInit.init();
    }
}
