// Stand-in of Minecraft's ServerPlayerEntity (stubs/: not part of the mod jar).
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {

    public final class_3244 field_13987 = new class_3244(this);

    public class_3222(MinecraftServer server, String name) {
        super(server, name);
    }
}
