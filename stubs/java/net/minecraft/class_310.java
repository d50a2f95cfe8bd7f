// Stand-in of Minecraft's MinecraftClient (stubs/: not part of the mod jar): the one client of the
// stand-in game, whose thread is the game's only thread.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_310 {

    private static final class_310 INSTANCE = new class_310();

    public class_746 field_1724;
    public final class_327 field_1772 = new class_327();
    public final List<class_742> players = new ArrayList<>();
    public final class_329 inGameHud = new class_329();
    private final class_1041 window = new class_1041();
    private final class_1144 soundManager = new class_1144();
    private final class_1060 textureManager = new class_1060();
    private final class_3300 resourceManager = new class_3300() {
    };

    public static class_310 method_1551() {
        return INSTANCE;
    }

    public class_1041 method_22683() {
        return window;
    }

    public class_1144 method_1483() {
        return soundManager;
    }

    public class_1060 method_1531() {
        return textureManager;
    }

    public class_3300 method_1478() {
        return resourceManager;
    }

    public void execute(Runnable task) {
        task.run();
    }
}
