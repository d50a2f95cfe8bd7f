/*
 * Signals each player in method_14571's list to start a sound, by sending an empty payload on the
 * nightgamestest:start_sound channel.
 */
package com.belnorex.network;

import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public class SoundPacketServer {

    public static final class_2960 START_SOUND =
            new class_2960("nightgamestest", "start_sound");

    public static void sendStartSound(MinecraftServer server) {
        for (class_3222 player : server.method_3760().method_14571()) {
            // With no payload, the channel id alone carries the event; players who join after this
            // loop receive nothing.
            ServerPlayNetworking.send(
                    player,
                    START_SOUND,
                    PacketByteBufs.empty()
            );
        }
    }
}
