// Stand-in of Minecraft's SoundInstance (stubs/: not part of the mod jar).
package net.minecraft;

public interface class_1113 {
    class_2960 soundId();
}
