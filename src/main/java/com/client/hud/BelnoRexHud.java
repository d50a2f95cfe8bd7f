/*
 * Countdown drawn at the top centre of the HUD. start sets the seconds and shows it, tick counts
 * down once a second from the client tick handler and hides it, and render draws the remaining
 * time as m:ss.
 */
package com.client.hud;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_124;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;

@Environment(EnvType.CLIENT)
public class BelnoRexHud {

	private static int timeLeft = 0;
	private static boolean active = false;

	/* ===== CONTROL ===== */

	public static void start(int seconds) {
		timeLeft = seconds;
		active = true;
	}

	public static void tick() {
		if (!active)
			return;

		// The timer hides one tick after reaching zero, so start(3) shows 0:03, 0:02, 0:01, 0:00,
		// then disappears.
		if (timeLeft > 0) {
			timeLeft--;
		} else {
			active = false;
		}
	}

	/* ===== REGISTRO HUD ===== */
	public static void register() {
		HudRenderCallback.EVENT.register(BelnoRexHud::render);
	}

	/* ===== RENDER ===== */

	private static void render(class_332 context, float tickDelta) {
		if (!active)
			return;

		class_310 client = class_310.method_1551();
		if (client.field_1724 == null)
			return;

		class_327 font = client.field_1772;

		int screenWidth = context.method_51421();

		// Formatear tiempo mm:ss
		int minutes = timeLeft / 60;
		// For example, 125 seconds gives 2 and 5, drawn as 2:05.
		int seconds = timeLeft % 60;
		String text = class_124.field_1068 + String.format("%d:%02d", minutes, seconds);

		int textWidth = font.method_1727(text);
		// The width used for centring includes the prefix.
		int x = (screenWidth / 2) - (textWidth / 2);

		int y = 5; // MUY ARRIBA

		context.method_51433(font, text, x, y, 0xFFFFFF, true);
	}
}
