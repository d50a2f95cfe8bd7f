/*
 * Before each run of method_7588 on a class_1702, sets two of that same instance's values to 20
 * and 20.0f.
 */
package com.belnorex.mixin;

import net.minecraft.class_1702;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1702.class)
public class HungerManagerMixin {

    @Inject(method = "method_7588(Lnet/minecraft/class_1657;)V", at = @At("HEAD"))
    private void keepFoodFull(CallbackInfo ci) {

        // The cast through Object compiles because Mixin merges this method into class_1702, so at
        // runtime this is the target instance itself.
        class_1702 hunger = (class_1702) (Object) this;
        hunger.method_7580(20);          // hambre máxima
        hunger.method_7581(20.0f); // saturación máxima
    }
}
