// Stand-in of Minecraft's Formatting (stubs/: not part of the mod jar).
package net.minecraft;

public enum class_124 {
    field_1075('b'),
    field_1068('f');

    private final char code;

    class_124(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
