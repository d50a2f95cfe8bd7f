// Stand-in of Minecraft's TextRenderer (stubs/: not part of the mod jar): 6 pixels a character,
// § formatting codes not counted.
package net.minecraft;

public class class_327 {

    public int method_1727(String text) {
        return 6 * text.replaceAll("\u00a7.", "").length();
    }
}
