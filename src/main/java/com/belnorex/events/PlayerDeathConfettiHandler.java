/*
 * Spawns a particle burst where a player died: one central particle, then five colored dust bursts
 * of 30 particles each, all centered one block above the player's feet. Deaths of non-player
 * entities are ignored.
 */
package com.belnorex.events;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_2390;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

import org.joml.Vector3f;

public class PlayerDeathConfettiHandler {

    public static void register() {

        ServerLivingEntityEvents.AFTER_DEATH.register(PlayerDeathConfettiHandler::onDeath);

    }

    private static void onDeath(class_1309 entity, class_1282 source) {

        // AFTER_DEATH fires for every living entity, so this pattern match limits the effect to
        // server players and binds the typed player at the same time.
        if (!(entity instanceof class_3222 player))
            return;

        // AFTER_DEATH is a server-side event, so a server player's world can be cast this way. The
        // server world is what can send particles to clients.
        class_3218 world = (class_3218) player.method_37908();

        double x = player.method_23317();
        // Adding 1.0 lifts the burst from the feet to roughly body height.
        double y = player.method_23318() + 1.0;
        double z = player.method_23321();

        // partícula central
        world.method_14199(
                class_2398.field_11248,
                x,
                y,
                z,
                1,
                0,
                0,
                0,
                0
        );

        // confeti rojo
        spawnConfetti(world, x, y, z, new Vector3f(1.0f, 0.2f, 0.2f));

        // confeti verde
        spawnConfetti(world, x, y, z, new Vector3f(0.2f, 1.0f, 0.2f));

        // confeti azul
        spawnConfetti(world, x, y, z, new Vector3f(0.2f, 0.4f, 1.0f));

        // confeti amarillo
        spawnConfetti(world, x, y, z, new Vector3f(1.0f, 1.0f, 0.2f));

        // confeti morado
        spawnConfetti(world, x, y, z, new Vector3f(1.0f, 0.2f, 1.0f));

    }

    private static void spawnConfetti(
            class_3218 world,
            double x,
            double y,
            double z,
            Vector3f color
    ) {

        // Arguments after the position: 30 particles, spread 0.5 on x and z and 0.8 on y, speed
        // 0.15. The dust scale is 1.0, and the color components lie in 0 to 1.
        world.method_14199(
                new class_2390(color, 1.0f),
                x,
                y,
                z,
                30,
                0.5,
                0.8,
                0.5,
                0.15
        );

    }

}
