// Stand-in of Minecraft's PlaySoundS2CPacket (stubs/: not part of the mod jar), printed as its sound.
package net.minecraft;

public record class_2767(class_6880<class_3414> sound, class_3419 category, double x, double y, double z,
                         float volume, float pitch, long seed) implements class_2596 {

    @Override
    public String toString() {
        return "sound " + sound.value().id();
    }
}
