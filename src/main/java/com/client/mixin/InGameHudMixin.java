/*
 * Mixin on class_329 that cancels method_1760 and method_1754 at their head on every call, so
 * neither body ever runs and nothing they would draw appears.
 */
package com.client.mixin;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_329;
import net.minecraft.class_332;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_329.class)
public class InGameHudMixin {

    @Inject(method = "method_1760(Lnet/minecraft/class_332;)V", at = @At("HEAD"), cancellable = true)
    private void hideStatusBars(class_332 context, CallbackInfo ci) {
        ci.cancel();
    }

    /**
     * The int parameter only matches the target's signature and is never used.
     */
    @Inject(method = "method_1754(Lnet/minecraft/class_332;I)V", at = @At("HEAD"), cancellable = true)
    private void hideExperienceBar(class_332 context, int x, CallbackInfo ci) {
        ci.cancel();
    }
}
