// Stand-in of Minecraft's Block (stubs/: not part of the mod jar).
package net.minecraft;

public class class_2248 {

    private final class_2680 defaultState;

    public class_2248(String name) {
        this.defaultState = new class_2680(name);
    }

    public class_2680 method_9564() {
        return defaultState;
    }
}
