/*
 * Starts the HUD countdown when the server sends a start_timer packet holding a number of seconds.
 */
package com.client.network;

import com.client.hud.BelnoRexHud;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2960;

@Environment(EnvType.CLIENT)
public class TimerPacketClient {
	
	public static final class_2960 START_TIMER = new class_2960("nightgamestest", "start_timer");
	
	public static void register() {
		ClientPlayNetworking.registerGlobalReceiver(START_TIMER, (client,handler,buf,responseSender) -> {
			int seconds = buf.readInt();
			
	        client.execute(() -> {
	            // A new packet during a countdown restarts it with the new value.
	            BelnoRexHud.start(seconds);
	        });
		});
	}

}
