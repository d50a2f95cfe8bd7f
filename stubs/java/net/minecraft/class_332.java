// Stand-in of Minecraft's DrawContext (stubs/: not part of the mod jar): drawn text is printed with
// its position.
package net.minecraft;

public class class_332 {

    private final int scaledWidth;

    public class_332(int scaledWidth) {
        this.scaledWidth = scaledWidth;
    }

    public int method_51421() {
        return scaledWidth;
    }

    public int method_51433(class_327 textRenderer, String text, int x, int y, int color, boolean shadow) {
        System.out.println("[text] " + text + " at " + x + "," + y);
        return x + textRenderer.method_1727(text);
    }

    public int method_51439(class_327 textRenderer, class_2561 text, int x, int y, int color, boolean shadow) {
        return method_51433(textRenderer, text.toString(), x, y, color, shadow);
    }
}
