/*
 * Drops messages passed to method_43514 on class_3324 whose text contains the join or leave
 * phrase, by cancelling the call before its body runs.
 */
package com.belnorex.mixin;

import net.minecraft.class_2561;
import net.minecraft.class_3324;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3324.class)
public class PlayerManagerMixin {

    @Inject(
            method = "method_43514(Lnet/minecraft/class_2561;Z)V",
            at = @At("HEAD"),
            cancellable = true
    )
    private void belnorex$cancelVanillaJoinLeave(class_2561 message, boolean overlay, CallbackInfo ci) {
        String raw = message.getString();

        // Matching is a case-sensitive substring test on the English wording, so any message
        // containing either phrase anywhere is dropped, while other wordings pass through.
        if (raw.contains("joined the game") || raw.contains("left the game")) {
            ci.cancel();
        }
    }
}
