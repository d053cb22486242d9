/*
 * Lets class_1896 accept wand stacks, but only when its inherited field_9083 equals
 * class_1886.field_9074; otherwise isAcceptableItem runs unchanged.
 */
package ralsarix.smalls.magiccombatwands.mixins;

import ralsarix.smalls.magiccombatwands.core.items.WandItem;

import net.minecraft.class_1799;
import net.minecraft.class_1886;
import net.minecraft.class_1896;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1896.class)
public class LootingEnchantmentMixin extends EnchantmentMixin {
    @Override
    protected void handlerMethod(class_1799 stack, CallbackInfoReturnable<Boolean> ci) {
        // Both conditions must hold, so a wand with any other field_9083 value gets the original
        // result.
        if (stack.method_7909() instanceof WandItem && this.field_9083.equals(class_1886.field_9074)) {
            // Setting the value cancels the injected method and skips the original check.
            ci.setReturnValue(true);
        }
    }
}
