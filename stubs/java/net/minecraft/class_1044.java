// Stand-in of Minecraft's AbstractTexture (stubs/: not part of the mod jar).
package net.minecraft;

public abstract class class_1044 {
}
