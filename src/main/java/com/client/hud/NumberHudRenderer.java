/*
 * Registers a HUD callback that draws "N° " plus the player number, centred horizontally and 32
 * pixels above the bottom of the window.
 */
package com.client.hud;

import com.client.client.ClientNumberData;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_2561;
import net.minecraft.class_310;

@Environment(EnvType.CLIENT)
public class NumberHudRenderer {

    public static void register() {

        HudRenderCallback.EVENT.register((context, tickDelta) -> {

            class_310 client = class_310.method_1551();
            if (client.field_1724 == null) return;

            int number = ClientNumberData.playerNumber;
            // A negative value means no number: the default -1 keeps the text hidden until the
            // server sends one, and a negative number from the server hides it as well.
            if (number < 0) return;

            int width = client.method_22683().method_4486();
            int height = client.method_22683().method_4502();

            String text = "N° " + number;

            int textWidth = client.field_1772.method_1727(text);
            int x = (width / 2) - (textWidth / 2);
            int y = height - 32;

            context.method_51439(
                client.field_1772,
                class_2561.method_43470(text),
                x,
                y,
                0xFFFFFF,
                true
            );
        });
    }
}
