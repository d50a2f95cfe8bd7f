/*
 * Sends one player their number on the nightgamestest:player_number channel; each call wraps a new
 * unpooled Netty buffer, passes the number to method_53002 and hands the buffer to
 * ServerPlayNetworking.
 */
package com.belnorex.network;

import io.netty.buffer.Unpooled;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_3222;

public class PlayerNumberPacket {

    public static final class_2960 ID =
            new class_2960("nightgamestest", "player_number");

    public static void send(class_3222 player, int number) {
        class_2540 buf = new class_2540(Unpooled.buffer());
        buf.method_53002(number);

        ServerPlayNetworking.send(player, ID, buf);
    }
}
