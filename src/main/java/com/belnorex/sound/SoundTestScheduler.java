/*
 * Plays a registered nightgamestest sound to every player in method_14571's list at the end of a
 * server tick after a request. playTest resolves the sound and arms a flag. The end-of-tick
 * listener, registered once when this class is initialized, sees the flag, plays the sound and
 * clears the flag, so each request plays at most once.
 */
package com.belnorex.sound;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_2767;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3419;
import net.minecraft.class_6880;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

public class SoundTestScheduler {

    private static boolean active = false;
    private static MinecraftServer serverRef;
    private static class_3414 soundToPlay;

    static {
        ServerTickEvents.END_SERVER_TICK.register(SoundTestScheduler::onTick);
    }

    public static void playTest(MinecraftServer server, String soundName) {
        serverRef = server;
        active = true;

        // Resolver el sonido registrado
        class_2960 id = new class_2960("nightgamestest", soundName);

        // An unknown name clears the flag, which also drops any request still pending from an
        // earlier call; two valid calls before a tick play only the later sound.
        if (!class_7923.field_41172.method_10250(id)) {
            active = false;
            return;
        }

        // Sonido directo del Registry
        soundToPlay = class_7923.field_41172.method_10223(id);
    }

    private static void onTick(MinecraftServer server) {
        if (!active) return;

        play(soundToPlay);
        active = false;
    }

    private static void play(class_3414 sound) {
        class_6880<class_3414> entry = class_7923.field_41172.method_47983(sound);

        for (class_3222 player : serverRef.method_3760().method_14571()) {
            // Each player gets the packet at their own coordinates, with both float arguments at
            // 1.0f and a fresh value from method_43055 for each player.
            player.field_13987.method_14364(
                    new class_2767(
                            entry,
                            class_3419.field_15250,
                            player.method_23317(),
                            player.method_23318(),
                            player.method_23321(),
                            1.0f,
                            1.0f,
                            serverRef.method_30002().method_8409().method_43055()
                    )
            );
        }
    }
}
