// Stand-in of Minecraft's LivingEntity (stubs/: not part of the mod jar).
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_1309 extends class_1297 {

    public class_1309(MinecraftServer server, String name) {
        super(server, name);
    }
}
