/*
 * On join, puts a player who has no scoreboard team into the existing team named jugador. Players
 * already on a team, and servers without that team, are left unchanged.
 */
package com.belnorex.events;

import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_268;
import net.minecraft.class_269;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public class PlayerJoinTeamHandler {

    public static void register() {

        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {

            class_3222 player = handler.method_32311();

            assignDefaultTeam(server, player);

        });

    }

    private static void assignDefaultTeam(
            MinecraftServer server,
            class_3222 player
    ) {

        class_269 scoreboard = server.method_3845();
        String playerName = player.method_5477().getString();

        // Any existing team membership wins, so rejoining never moves a player out of a team
        // chosen earlier.
        if (scoreboard.method_1164(playerName) != null)
            return;

        // The team is only looked up, never created here, so it must exist before players join.
        class_268 jugadorTeam = scoreboard.method_1153("jugador");

        if (jugadorTeam == null)
            return;

        scoreboard.method_1172(playerName, jugadorTeam);

    }

}
