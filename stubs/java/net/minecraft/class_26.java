// Stand-in of Minecraft's PersistentStateManager (stubs/: not part of the mod jar): gets or creates
// each state by id, reading a saved copy from <data>/<id>.properties through the type's loader, and
// writes each dirty state there on save. Values are the longs of class_2487, kept exact.
package net.minecraft;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class class_26 {

    private final Path folder;
    private final Map<String, class_18> states = new HashMap<>();

    public class_26(Path folder) {
        this.folder = folder;
    }

    @SuppressWarnings("unchecked")
    public <T extends class_18> T method_17924(class_18.class_8645<T> type, String id) {
        return (T) states.computeIfAbsent(id, key -> {
            Path file = folder.resolve(key + ".properties");
            if (!Files.exists(file)) {
                return type.constructor().get();
            }
            Properties saved = new Properties();
            try (Reader reader = Files.newBufferedReader(file)) {
                saved.load(reader);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            class_2487 nbt = new class_2487();
            saved.stringPropertyNames().forEach(name -> nbt.method_10544(name, Long.parseLong(saved.getProperty(name))));
            return type.deserializer().apply(nbt);
        });
    }

    public void save() throws IOException {
        for (Map.Entry<String, class_18> entry : states.entrySet()) {
            if (!entry.getValue().isDirty()) continue;
            Properties out = new Properties();
            entry.getValue().method_75(new class_2487()).values().forEach((key, value) -> out.setProperty(key, value.toString()));
            Files.createDirectories(folder);
            try (Writer writer = Files.newBufferedWriter(folder.resolve(entry.getKey() + ".properties"))) {
                out.store(writer, null);
            }
            entry.getValue().setDirty(false);
        }
    }
}
