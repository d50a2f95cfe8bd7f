// Stand-in of Minecraft's CommandRegistryAccess (stubs/: not part of the mod jar).
package net.minecraft;

public interface class_7157 {
}
