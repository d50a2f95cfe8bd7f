/*
 * Builds a /belnorex command tree with two leaves. 'start game1' sends a start sound and a timer
 * value of 15 to clients through the network helpers, then confirms to the sender. 'test audio
 * <sound>' passes a one-word sound id to SoundTestScheduler. Both leaves return 1 on success, and
 * neither checks its input here.
 */
package com.belnorex.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.belnorex.network.SoundPacketServer;
import com.belnorex.network.TimerPacketServer;
import com.belnorex.sound.SoundTestScheduler;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;

public class BelnoRexCommand {

    public static void register(
            CommandDispatcher<class_2168> dispatcher
    ) {
        // The permission level 2 on this root guards every child below it. Because
        // belnorex.onInitialize registers this callback before the Game1Commands one, this is the
        // requirement the merged 'belnorex' root keeps.
        dispatcher.register(
                class_2170.method_9247("belnorex")
                        .requires(source -> source.method_9259(2))

                        // /belnorex start ...
                        .then(class_2170.method_9247("start")

                                // /belnorex start game1
                                .then(class_2170.method_9247("game1")
                                        .executes(ctx -> {

                                            class_2168 source = ctx.getSource();

                                            // 🔊 sonido de inicio
                                            SoundPacketServer.sendStartSound(
                                                    source.method_9211()
                                            );

                                            // ⏱️ timer 15
                                            TimerPacketServer.sendToAll(
                                                    source.method_9211(),
                                                    15
                                            );

                                            // The text is passed as a supplier, and the false flag
                                            // keeps the feedback from being broadcast to other
                                            // operators.
                                            source.method_9226(
                                                    () -> class_2561.method_43470("\u00a7aJuego 1 iniciado"),
                                                    false
                                            );

                                            // Nothing in this handler reports failure, so it
                                            // always returns 1, which Brigadier counts as one
                                            // success.
                                            return 1;
                                        })
                                )
                        )

                        // /belnorex test ...
                        .then(class_2170.method_9247("test")

                                // /belnorex test audio <sound>
                                .then(class_2170.method_9247("audio")
                                        .then(class_2170.method_9244("sound", StringArgumentType.word())
                                                .executes(ctx -> {

                                                    class_2168 source = ctx.getSource();

                                                    // StringArgumentType.word() reads only unquoted
                                                    // characters (letters, digits, _, -, ., +) up to the
                                                    // first space. An id with a colon, such as
                                                    // namespace:path, therefore fails to parse and never
                                                    // reaches this line.
                                                    String id = StringArgumentType.getString(ctx, "sound");

                                                    // Resolving and playing the id is left to
                                                    // SoundTestScheduler. The confirmation below is sent
                                                    // whatever the id turns out to be.
                                                    SoundTestScheduler.playTest(
                                                            source.method_9211(),
                                                            id
                                                    );

                                                    source.method_9226(
                                                            () -> class_2561.method_43470("\u00a7bReproduciendo sonido: \u00a7e" + id),
                                                            false
                                                    );

                                                    return 1;
                                                })
                                        )
                                )
                        )
        );

    }
}
