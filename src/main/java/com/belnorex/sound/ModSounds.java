/*
 * Registers four sound events under the nightgamestest namespace in class_7923.field_41172,
 * keeping each id and registered value in static fields. The registrations run in the static field
 * initializers, so they take effect the first time this class is touched, for example through
 * registerSounds.
 */
package com.belnorex.sound;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

public class ModSounds {

    // --- nightgame1 ---
    public static final class_2960 NIGHTGAME1_ID = new class_2960("nightgamestest", "nightgame1");
    /**
     * Each entry uses one id both as the registry key and as the argument to method_47908, so
     * SoundTestScheduler.playTest finds it by its path alone, e.g. jugador1.
     */
    public static final class_3414 nightgame1 = class_2378.method_10230(
            class_7923.field_41172,
            NIGHTGAME1_ID,
            class_3414.method_47908(NIGHTGAME1_ID)
    );

    // --- jugador1 ---
    public static final class_2960 JUGADOR1_ID = new class_2960("nightgamestest", "jugador1");
    public static final class_3414 jugador1 = class_2378.method_10230(
            class_7923.field_41172,
            JUGADOR1_ID,
            class_3414.method_47908(JUGADOR1_ID)
    );

    // --- jugador2 ---
    public static final class_2960 JUGADOR2_ID = new class_2960("nightgamestest", "jugador2");
    public static final class_3414 jugador2 = class_2378.method_10230(
            class_7923.field_41172,
            JUGADOR2_ID,
            class_3414.method_47908(JUGADOR2_ID)
    );

    // --- luzverde ---
    public static final class_2960 LUZVERDE_ID = new class_2960("nightgamestest", "luzverde");
    public static final class_3414 luzverde = class_2378.method_10230(
            class_7923.field_41172,
            LUZVERDE_ID,
            class_3414.method_47908(LUZVERDE_ID)
    );

    // Método de inicialización
    public static void registerSounds() {
        // Solo necesario para forzar la carga de esta clase durante el inicio del mod
    }
}
