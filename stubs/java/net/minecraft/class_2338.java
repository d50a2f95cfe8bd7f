// Stand-in of Minecraft's BlockPos (stubs/: not part of the mod jar): packs to one long, 26 bits of
// x, 26 of z and 12 of y, each in two's complement.
package net.minecraft;

public class class_2338 extends class_2382 {

    public class_2338(int x, int y, int z) {
        super(x, y, z);
    }

    public long method_10063() {
        return ((long) method_10263() & 0x3FFFFFFL) << 38
                | ((long) method_10260() & 0x3FFFFFFL) << 12
                | (long) method_10264() & 0xFFFL;
    }

    public static class_2338 method_10092(long packed) {
        return new class_2338((int) (packed >> 38), (int) (packed << 52 >> 52), (int) (packed << 26 >> 38));
    }
}
