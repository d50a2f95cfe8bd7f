// Stand-in of Fabric API's ServerPlayNetworking (stubs/: not part of the mod jar): a payload for the
// client's own player goes to its receivers with a copy of the bytes; any other takes the bytes onto the
// wire and is printed with their number.
package net.fabricmc.fabric.api.networking.v1;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;

public final class ServerPlayNetworking {

    public static void send(class_3222 player, class_2960 channel, class_2540 buf) {
        class_310 client = class_310.method_1551();
        if (client.field_1724 != null && client.field_1724.method_5667().equals(player.method_5667())) {
            ClientPlayNetworking.receive(channel, new class_2540(buf.bytes().copy()));
        } else {
            int size = buf.bytes().readableBytes();
            buf.bytes().skipBytes(size);
            System.out.println("[payload to " + player.method_5477().getString() + "] " + channel + ", " + size + " bytes");
        }
    }
}
