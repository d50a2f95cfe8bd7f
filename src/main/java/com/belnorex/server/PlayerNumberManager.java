/*
 * Keeps each player UUID's number in memory, as a map of assignments plus a set of taken numbers
 * that load rebuilds from the stored map. load must run before assignNumber, which gives 0 to
 * players on a team named admin and otherwise the lowest free number from 1 to 150; save writes
 * the map back. No method here removes a number, so a number once taken stays taken.
 */
package com.belnorex.server;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.class_268;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public class PlayerNumberManager {

    private static final int MAX_NUMBERS = 150;

    private static final Map<UUID, Integer> playerNumbers = new HashMap<>();
    private static final Set<Integer> usedNumbers = new HashSet<>();

    //------------------ CARGAR AL INICIAR EL SERVIDOR ------------------

    public static void load(MinecraftServer server) {
        playerNumbers.clear();
        usedNumbers.clear();

        Map<UUID, Integer> loaded = PlayerNumberStorage.load(server);
        playerNumbers.putAll(loaded);
        usedNumbers.addAll(loaded.values());
    }

    //------------------ OBTENER NÚMERO DE UN JUGADOR ------------------

    public static int getNumber(class_3222 player) {
        // Returns -1 for a UUID with no number, e.g. before assignNumber has run for that player.
        return playerNumbers.getOrDefault(player.method_5667(), -1);
    }

    //------------------ ASIGNAR NÚMERO ------------------

    public static void assignNumber(class_3222 player) {

        // ⚠️ Admin → número fijo
        class_268 team = player.method_5781();
        // Checked first, so an admin gets 0 even if a number was stored for them before; 0 lies
        // outside the loop's 1 to 150 range, so admins never use up a slot.
        if (team != null && team.method_1197().equalsIgnoreCase("admin")) {
            playerNumbers.put(player.method_5667(), 0);
            return;
        }

        // Ya tiene número → se mantiene
        if (playerNumbers.containsKey(player.method_5667())) {
            return;
        }

        // Buscar primer número libre (1 - 150)
        for (int i = 1; i <= MAX_NUMBERS; i++) {
            // The lowest free number wins: with 1, 2 and 4 taken, the player gets 3.
            if (!usedNumbers.contains(i)) {
                playerNumbers.put(player.method_5667(), i);
                usedNumbers.add(i);
                return;
            }
        }

        // Si no hay números libres
        throw new IllegalStateException("No hay números disponibles");
    }

    //------------------ GUARDAR A JSON ------------------

    public static void save(MinecraftServer server) {
        PlayerNumberStorage.save(server, playerNumbers);
    }
}
