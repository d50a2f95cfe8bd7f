/*
 * Reads and writes the UUID-to-number map as pretty-printed JSON in belnorex/player_numbers.json.
 * load returns an empty map when the file is missing, empty or unreadable, so callers get a map
 * rather than null; save creates the folder if needed and overwrites the whole file with the
 * current map. Errors in either direction are logged, not thrown.
 */
package com.belnorex.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_5218;
import net.minecraft.server.MinecraftServer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PlayerNumberStorage {

    private static final Logger LOGGER =
            LoggerFactory.getLogger("BelnoRex-PlayerNumbers");

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    /**
     * The TypeToken keeps the generic key and value types, so Gson rebuilds UUID keys and Integer
     * values instead of its defaults for an untyped map.
     */
    private static final Type TYPE = new TypeToken<Map<UUID, Integer>>() {}.getType();

    private static File getFile(MinecraftServer server) {
        // Stored under belnorex/ inside the directory given for class_5218.field_24188.
        return new File(
                server.method_27050(class_5218.field_24188).toFile(),
                "belnorex/player_numbers.json"
        );
    }

    //------------------ LECTURA ------------------

    public static Map<UUID, Integer> load(MinecraftServer server) {
        File file = getFile(server);

        if (!file.exists()) {
            LOGGER.info("[BelnoRex] No player_numbers.json found, starting fresh.");
            return new HashMap<>();
        }

        try (FileReader reader = new FileReader(file)) {
            // Any read or parse error returns an empty map, so numbering restarts from 1; the
            // unreadable file is first moved aside so that the next save does not overwrite it.
            Map<UUID, Integer> loaded = GSON.fromJson(reader, TYPE);
            // Un archivo vacío devuelve null
            return loaded != null ? loaded : new HashMap<>();
        } catch (Exception e) {
            LOGGER.error("[BelnoRex] Failed to load player numbers", e);
            file.renameTo(new File(file.getPath() + ".broken"));
            return new HashMap<>();
        }
    }

    //------------------ ESCRITURA ------------------

    public static void save(MinecraftServer server, Map<UUID, Integer> data) {
        File file = getFile(server);
        File parent = file.getParentFile();

        if (!parent.exists()) {
            // If the folder cannot be created, the save is abandoned with only a log entry, and
            // the caller is not told.
            if (!parent.mkdirs()) {
                LOGGER.error("[BelnoRex] Failed to create directory: {}", parent.getAbsolutePath());
                return;
            }
        }

        // FileWriter truncates the file on open, so each save replaces the whole content with the
        // map passed in.
        try (FileWriter writer = new FileWriter(file)) {
            GSON.toJson(data, writer);
        } catch (Exception e) {
            LOGGER.error("[BelnoRex] Failed to save player numbers", e);
        }
    }
}
