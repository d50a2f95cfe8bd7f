// Stand-in of Minecraft's SoundCategory (stubs/: not part of the mod jar).
package net.minecraft;

public enum class_3419 {
    field_15250
}
