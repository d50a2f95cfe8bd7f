// Stand-in of Minecraft's ParticleEffect (stubs/: not part of the mod jar).
package net.minecraft;

public interface class_2394 {
}
