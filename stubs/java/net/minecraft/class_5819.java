// Stand-in of Minecraft's Random (stubs/: not part of the mod jar).
package net.minecraft;

public interface class_5819 {
    long method_43055();
}
