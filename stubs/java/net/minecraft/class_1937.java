// Stand-in of Minecraft's World (stubs/: not part of the mod jar): keeps the blocks set in it; any
// other position holds air.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class class_1937 {

    private final Map<Long, class_2680> blocks = new HashMap<>();
    private final class_5819 random = new Random()::nextLong;

    public class_5819 method_8409() {
        return random;
    }

    public boolean method_8501(class_2338 pos, class_2680 state) {
        return !state.equals(blocks.put(pos.method_10063(), state));
    }

    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos.method_10063(), class_2246.field_10124.method_9564());
    }
}
