// Stand-in of Minecraft's Packet (stubs/: not part of the mod jar).
package net.minecraft;

public interface class_2596 {
}
