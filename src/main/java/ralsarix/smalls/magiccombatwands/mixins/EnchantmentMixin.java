/*
 * Hooks the start of class_1887's isAcceptableItem with an empty handler; subclass mixins override
 * it, and any stack they don't claim falls through to the original check.
 */
package ralsarix.smalls.magiccombatwands.mixins;

import net.minecraft.class_1799;
import net.minecraft.class_1886;
import net.minecraft.class_1887;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1887.class)
public abstract class EnchantmentMixin {
    /**
     * Shadowed so overriding handlers can compare the target's existing field_9083 value.
     */
    @Shadow
    @Final
    public class_1886 field_9083;

    // Subclass mixins override this to let specific enchantments accept wands.
    @Inject(method = "isAcceptableItem", at = @At("HEAD"), cancellable = true)
    protected void handlerMethod(class_1799 stack, CallbackInfoReturnable<Boolean> ci) {
    }
}
