// Stand-in of Minecraft's Window (stubs/: not part of the mod jar): 320×240 once scaled.
package net.minecraft;

public class class_1041 {

    public int method_4486() {
        return 320;
    }

    public int method_4502() {
        return 240;
    }
}
