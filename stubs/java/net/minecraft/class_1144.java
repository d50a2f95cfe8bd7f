// Stand-in of Minecraft's SoundManager (stubs/: not part of the mod jar): a played sound is printed
// with the file that its namespace's sounds.json maps it to.
package net.minecraft;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Optional;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Playing a sound prints its id and the .ogg asset named by the first entry of its sounds.json
 * event, where Minecraft plays audio; failures print no definition.
 */
public class class_1144 {

    public void method_4873(class_1113 sound) {
        class_2960 id = sound.soundId();
        System.out.println("[client sound] " + id + " " + file(id).map(f -> "from " + f).orElse("has no sound definition"));
    }

    private static Optional<String> file(class_2960 id) {
        class_3300 resources = class_310.method_1551().method_1478();
        Optional<class_3298> definitions = resources.method_14486(new class_2960(id.namespace(), "sounds.json"));
        if (definitions.isEmpty()) return Optional.empty();
        try (Reader reader = new InputStreamReader(definitions.get().method_14482(), StandardCharsets.UTF_8)) {
            JsonObject event = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject(id.path());
            if (event == null) return Optional.empty();
            JsonElement first = event.getAsJsonArray("sounds").get(0);
            String name = first.isJsonObject() ? first.getAsJsonObject().get("name").getAsString() : first.getAsString();
            String[] parts = name.contains(":") ? name.split(":", 2) : new String[] {"minecraft", name};
            class_2960 file = new class_2960(parts[0], "sounds/" + parts[1] + ".ogg");
            return resources.method_14486(file).map(r -> "assets/" + file.namespace() + "/" + file.path());
        } catch (Exception e) {
            return Optional.empty();
        }
    }
}
