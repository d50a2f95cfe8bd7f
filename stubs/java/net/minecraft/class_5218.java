// Stand-in of Minecraft's WorldSavePath (stubs/: not part of the mod jar).
package net.minecraft;

public record class_5218(String relativePath) {

    /** The world folder itself. */
    public static final class_5218 field_24188 = new class_5218(".");
}
