// Stand-in of Minecraft's NbtCompound (stubs/: not part of the mod jar), holding the long values
// that the mod stores.
package net.minecraft;

import java.util.Map;
import java.util.TreeMap;

public class class_2487 {

    private final Map<String, Long> values = new TreeMap<>();

    public void method_10544(String key, long value) {
        values.put(key, value);
    }

    public boolean method_10545(String key) {
        return values.containsKey(key);
    }

    public long method_10537(String key) {
        return values.getOrDefault(key, 0L);
    }

    public Map<String, Long> values() {
        return values;
    }
}
