// Stand-in of Minecraft's Blocks (stubs/: not part of the mod jar).
package net.minecraft;

public class class_2246 {

    public static final class_2248 field_10124 = new class_2248("air");
    public static final class_2248 field_10499 = new class_2248("barrier");
}
