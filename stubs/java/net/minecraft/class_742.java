// Stand-in of Minecraft's AbstractClientPlayerEntity (stubs/: not part of the mod jar): every player
// wears the stand-in's blank default skin.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_742 extends class_1657 {

    public static final class_2960 DEFAULT_SKIN = new class_2960("minecraft", "textures/entity/player/wide/steve.png");

    public class_742(MinecraftServer server, String name) {
        super(server, name);
    }

    public class_8685 method_52814() {
        return new class_8685(DEFAULT_SKIN, null, null, null, class_8685.class_7920.WIDE, false);
    }
}
