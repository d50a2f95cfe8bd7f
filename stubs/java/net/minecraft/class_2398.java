// Stand-in of Minecraft's ParticleTypes (stubs/: not part of the mod jar).
package net.minecraft;

public class class_2398 {

    public static final class_2400 field_11248 = new class_2400("class_2398.field_11248");
}
