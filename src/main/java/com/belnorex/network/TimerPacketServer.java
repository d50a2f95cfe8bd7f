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
        // The buffer is filled once and the same one is passed to every send.
        class_2540 buf = PacketByteBufs.create();
        buf.method_53002(seconds);

        // Only players online now get the timer; anyone who joins later is not sent it.
        for (class_3222 player : server.method_3760().method_14571()) {
            ServerPlayNetworking.send(player, START_TIMER, buf);
        }
    }
}
