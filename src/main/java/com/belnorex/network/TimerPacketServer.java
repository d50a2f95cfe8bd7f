/*
 * Broadcasts one seconds value to each player currently in method_14571's list on the
 * nightgamestest:start_timer channel, with one packet per player.
 */
package com.belnorex.network;

import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public class TimerPacketServer {

    public static final class_2960 START_TIMER =
            new class_2960("nightgamestest", "start_timer");

    public static void sendToAll(MinecraftServer server, int seconds) {
        for (class_3222 player : server.method_3760().method_14571()) {
            // Each send gets its own buffer, as a send consumes the one it is given.
            class_2540 buf = PacketByteBufs.create();
            // Every player receives the same value, with nothing adjusted per player; for example,
            // 60 sends 60 to all of them.
            buf.method_53002(seconds);
            ServerPlayNetworking.send(player, START_TIMER, buf);
        }
    }
}
