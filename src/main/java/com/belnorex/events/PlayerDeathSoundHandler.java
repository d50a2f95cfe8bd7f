/*
 * After a player dies, looks up that player's number in PlayerNumberManager and plays the matching
 * jugadorN sound from the nightgamestest namespace to every online player. Each listener gets the
 * packet at their own position. Players without a positive number produce no sound.
 */
package com.belnorex.events;

import com.belnorex.server.PlayerNumberManager;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.class_2767;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3419;
import net.minecraft.class_6880;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

public class PlayerDeathSoundHandler {

    public static void register() {

        ServerLivingEntityEvents.AFTER_DEATH.register((entity, source) -> {

            if (!(entity instanceof class_3222 player))
                return;

            int number = PlayerNumberManager.getNumber(player);

            // Zero or a negative number counts as unassigned, so no sound id is built for it.
            if (number <= 0)
                return;

            MinecraftServer server = player.method_5682();

            if (server == null)
                return;

            playJugadorSound(server, number);

        });

    }

    private static void playJugadorSound(MinecraftServer server, int number) {
        // For number 3 this builds the id nightgamestest:jugador3, which is then looked up in the
        // sound registry.
        class_2960 id = new class_2960("nightgamestest", "jugador" + number);
        class_3414 sound = class_7923.field_41172.method_10223(id);

        playToAll(server, sound);
    }

    private static void playToAll(MinecraftServer server, class_3414 sound) {
        class_6880<class_3414> entry = class_7923.field_41172.method_47983(sound);

        for (class_3222 target : server.method_3760().method_14571()) {
            // Each packet goes straight to a player's connection at that player's own coordinates,
            // so every listener hears it at volume 1.0 wherever the death happened. The last
            // argument is a seed drawn from the overworld's random.
            target.field_13987.method_14364(new class_2767(
                    entry,
                    class_3419.field_15250,
                    target.method_23317(),
                    target.method_23318(),
                    target.method_23321(),
                    1.0f,
                    1.0f,
                    server.method_30002().method_8409().method_43055()
            ));
        }
    }

}
