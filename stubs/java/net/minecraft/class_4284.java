// Stand-in of Minecraft's DataFixTypes (stubs/: not part of the mod jar); the mod passes none.
package net.minecraft;

public enum class_4284 {
}
