// Stand-in of Minecraft's ClientPlayNetworkHandler (stubs/: not part of the mod jar).
package net.minecraft;

public class class_634 {
}
