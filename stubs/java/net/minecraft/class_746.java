// Stand-in of Minecraft's ClientPlayerEntity (stubs/: not part of the mod jar).
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_746 extends class_742 {

    public class_746(MinecraftServer server, String name) {
        super(server, name);
    }
}
