// Stand-in of Minecraft's MutableText (stubs/: not part of the mod jar): a literal with at most one
// formatting, printed as its § code before the text.
package net.minecraft;

public class class_5250 implements class_2561 {

    private final String literal;
    private class_124 formatting;

    public class_5250(String literal) {
        this.literal = literal;
    }

    public class_5250 method_27692(class_124 formatting) {
        this.formatting = formatting;
        return this;
    }

    @Override
    public String getString() {
        return literal;
    }

    @Override
    public String toString() {
        return (formatting == null ? "" : formatting.toString()) + literal;
    }
}
