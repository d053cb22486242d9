/*
 * Makes class_1878 accept every wand stack regardless of field_9083, unlike the looting variant;
 * other items get isAcceptableItem's original answer.
 */
package ralsarix.smalls.magiccombatwands.mixins;

import ralsarix.smalls.magiccombatwands.core.items.WandItem;

import net.minecraft.class_1799;
import net.minecraft.class_1878;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1878.class)
public abstract class PowerEnchantmentMixin extends EnchantmentMixin {
    @Override
    protected void handlerMethod(class_1799 stack, CallbackInfoReturnable<Boolean> ci) {
        if (stack.method_7909() instanceof WandItem) {
            // Returning early here skips the original check entirely.
            ci.setReturnValue(true);
        }
    }
}
