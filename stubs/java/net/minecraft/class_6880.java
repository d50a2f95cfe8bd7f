// Stand-in of Minecraft's RegistryEntry (stubs/: not part of the mod jar).
package net.minecraft;

public record class_6880<T>(T value) {
}
