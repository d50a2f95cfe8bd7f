// Stand-in of Minecraft's PlayerEntity (stubs/: not part of the mod jar).
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_1657 extends class_1309 {

    public final class_1702 hungerManager = new class_1702();

    public class_1657(MinecraftServer server, String name) {
        super(server, name);
    }

    public void method_7353(class_2561 message, boolean overlay) {
        System.out.println("[chat to " + method_5477().getString() + "] " + message);
    }
}
