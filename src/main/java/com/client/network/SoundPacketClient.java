/*
 * Plays ModSounds.nightgame1 on the client each time a packet arrives on the
 * nightgamestest:start_sound channel.
 */
package com.client.network;

import com.belnorex.sound.ModSounds;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1109;
import net.minecraft.class_2960;
import net.minecraft.class_310;

@Environment(EnvType.CLIENT)
public class SoundPacketClient {

    /**
     * Must match the id the server sends on, or no packet reaches this receiver.
     */
    public static final class_2960 START_SOUND =
            new class_2960("nightgamestest", "start_sound");

    public static void register() {
        ClientPlayNetworking.registerGlobalReceiver(
                START_SOUND,
                (client, handler, buf, responseSender) -> {
                    // The packet carries nothing to read, and playback is queued on the client
                    // thread.
                    client.execute(() -> {
                        class_310.method_1551().method_1483()
                                .method_4873(class_1109.method_4758(
                                        ModSounds.nightgame1, 1.0F));
                    });
                }
        );
    }
}
