// Stand-in of Minecraft's Registry (stubs/: not part of the mod jar): values by id, null for an
// unknown id.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/**
 * Registering an id twice overwrites, unlike Minecraft, which rejects duplicates; each
 * method_47983 call wraps a new holder.
 */
public interface class_2378<T> {

    static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        registry.add(id, entry);
        return entry;
    }

    void add(class_2960 id, T entry);

    T method_10223(class_2960 id);

    boolean method_10250(class_2960 id);

    class_6880<T> method_47983(T entry);

    final class Simple<T> implements class_2378<T> {

        private final Map<class_2960, T> entries = new HashMap<>();

        @Override
        public void add(class_2960 id, T entry) {
            entries.put(id, entry);
        }

        @Override
        public T method_10223(class_2960 id) {
            return entries.get(id);
        }

        @Override
        public boolean method_10250(class_2960 id) {
            return entries.containsKey(id);
        }

        @Override
        public class_6880<T> method_47983(T entry) {
            return new class_6880<>(entry);
        }
    }
}
