/*
 * On each join, announces "Jugador #N <name> ha entrado" to the server and to the joining player.
 * Only players on the team named jugador (any letter case) who hold a positive number from
 * PlayerNumberManager are announced.
 */
package com.belnorex.events;

import com.belnorex.server.PlayerNumberManager;

import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_268;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public class PlayerJoinMessageHandler {

    public static void register() {

        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {

            class_3222 player = handler.method_32311();

            onJoin(server, player);

        });

    }

    private static void onJoin(MinecraftServer server, class_3222 player) {
        class_268 team = player.method_5781();
        if (team == null) return;

        // Team names are compared ignoring case, so a team named "Jugador" also qualifies.
        if (!team.method_1197().equalsIgnoreCase("jugador"))
            return;

        int number = PlayerNumberManager.getNumber(player);

        if (number <= 0)
            return;

        class_2561 message = class_2561
                .method_43470("Jugador #" + number + " " + player.method_5477().getString() + " ha entrado")
                .method_27692(class_124.field_1075);

        // The false flag on both calls sends the message as chat rather than as an action-bar
        // overlay.
        server.method_3760().method_43514(message, false);
        player.method_7353(message, false);
    }

}
