// Stand-in of Minecraft's ServerWorld (stubs/: not part of the mod jar): its persistent states live
// in the world's data/ folder; particles are printed.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {

    private final MinecraftServer server;
    private final class_26 persistentStateManager;

    public class_3218(MinecraftServer server) {
        this.server = server;
        this.persistentStateManager = new class_26(server.method_27050(class_5218.field_24188).resolve("data"));
    }

    public class_26 method_17983() {
        return persistentStateManager;
    }

    public <T extends class_2394> int method_14199(T particle, double x, double y, double z, int count,
                                                    double deltaX, double deltaY, double deltaZ, double speed) {
        System.out.println("[particles] " + particle + " x" + count + " at " + x + " " + y + " " + z);
        return server.method_3760().method_14571().size();
    }
}
