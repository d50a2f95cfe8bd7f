/*
 * On each player join, assigns that player a number, writes the whole number map to disk, and
 * sends the number to that player.
 */
package com.belnorex.server;

import com.belnorex.network.PlayerNumberPacket;

import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_3222;

public class PlayerJoinHandler {

    public static void register() {

        ServerPlayConnectionEvents.JOIN.register(
                (handler, sender, server) -> {
                    class_3222 player = handler.method_32311();

                    // 1. Asignar número si no lo tiene
                    PlayerNumberManager.assignNumber(player);
                    // Read after assignNumber, so a known player gets the number they already
                    // hold; if assignNumber throws because 1 to 150 are all taken, the save and
                    // the send below are skipped.
                    int number = PlayerNumberManager.getNumber(player);

                    // 2. Guardar persistencia
                    PlayerNumberManager.save(server);

                    // 3. Enviar número al cliente
                    PlayerNumberPacket.send(player, number);
                }
        );
    }
}
