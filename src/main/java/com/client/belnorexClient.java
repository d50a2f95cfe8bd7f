package com.client;

import com.client.hud.BelnoRexHud;
import com.client.network.SoundPacketClient;
import com.client.network.TimerPacketClient;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

@Environment(EnvType.CLIENT)
public class belnorexClient implements ClientModInitializer {

	private int tickCounter = 0;

	@Override
	public void onInitializeClient() {

		// HUD
		BelnoRexHud.register();

		// Packet client
		TimerPacketClient.register();
		SoundPacketClient.register();

		// Tick Cliente (1/s)
		ClientTickEvents.END_CLIENT_TICK.register(client -> {

			// Nothing counts while field_1724 is null, so the counter holds its value and the
			// countdown does not advance.
			if (client.field_1724 == null)
				return;

			tickCounter++;

			// At 20 ticks per second this calls BelnoRexHud.tick once a second, and the reset
			// keeps the counter bounded.
			if (tickCounter >= 20) {
				tickCounter = 0;
				BelnoRexHud.tick();
			}
		});
	}
}
