/*
 * Client entrypoint for the player-number flow: a global receiver for PlayerNumberPacket.ID stores
 * the value in ClientNumberData.playerNumber, and NumberHudRenderer draws it every HUD frame.
 */
package com.client.client;

import com.client.hud.NumberHudRenderer;
import com.belnorex.network.PlayerNumberPacket;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;

@Environment(EnvType.CLIENT)
public class UniformClientInit implements ClientModInitializer {

    @Override
    public void onInitializeClient() {

        // ===============================
        // RECIBIR N° DEL SERVIDOR
        // ===============================
        ClientPlayNetworking.registerGlobalReceiver(
            PlayerNumberPacket.ID,
            (client, handler, buf, responseSender) -> {

                // Read inside the receiver so the queued task captures only the int, not the
                // buffer.
                int number = buf.readInt();

                // Hands the write to the client thread, which is where the HUD callback reads the
                // field.
                client.execute(() -> {
                    ClientNumberData.playerNumber = number;
                });
            }
        );

        // ===============================
        // RENDER DEL NÚMERO EN HUD
        // ===============================
        NumberHudRenderer.register();
    }
}
