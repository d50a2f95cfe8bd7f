/*
 * Mixin on class_742 that replaces the texture in method_52814's result with a generated uniform
 * when the team name equals "jugador", ignoring case. The texture comes from UniformSkinGenerator,
 * and the other five components of class_8685 are copied over unchanged.
 */
package com.client.mixin;

import com.client.skin.UniformSkinGenerator;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_268;
import net.minecraft.class_2960;
import net.minecraft.class_742;
import net.minecraft.class_8685;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Environment(EnvType.CLIENT)
@Mixin(class_742.class)
public class PlayerSkinMixin {

    @Inject(method = "method_52814()Lnet/minecraft/class_8685;", at = @At("RETURN"), cancellable = true)
    private void belnorex$uniformSkin(CallbackInfoReturnable<class_8685> cir) {

        class_742 player = (class_742)(Object)this;

        class_268 team = player.method_5781();
        // Without a team, the original result is kept.
        if (team == null) return;

        // 🔥 SOLO PLAYERS
        if (!team.method_1197().equalsIgnoreCase("jugador")) return;

        class_8685 original = cir.getReturnValue();

        // The first call for a UUID builds the texture from this original skin, and later calls
        // return the cached identifier even if the original has changed.
        class_2960 uniform = UniformSkinGenerator
                .getOrCreate(player.method_5667(), original.comp_1626());

        class_8685 patched = new class_8685(
                uniform,
                original.comp_1911(),
                original.comp_1627(),
                original.comp_1628(),
                original.comp_1629(),
                original.comp_1630()
        );

        cir.setReturnValue(patched);
    }
}
