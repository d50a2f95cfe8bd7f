// Stand-in of Minecraft's Entity (stubs/: not part of the mod jar): named, with an offline-mode
// UUID, standing at the world spawn.
package net.minecraft;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import net.minecraft.server.MinecraftServer;

/**
 * Unlike Minecraft's Entity, position is fixed at 0.5, 64, 0.5 and the UUID derives from the name
 * alone.
 */
public class class_1297 {

    private final MinecraftServer server;
    private final String name;
    private final UUID uuid;

    public class_1297(MinecraftServer server, String name) {
        this.server = server;
        this.name = name;
        this.uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
    }

    public class_1937 method_37908() {
        return server.method_30002();
    }

    public double method_23317() {
        return 0.5;
    }

    public double method_23318() {
        return 64.0;
    }

    public double method_23321() {
        return 0.5;
    }

    public MinecraftServer method_5682() {
        return server;
    }

    public class_268 method_5781() {
        return server.method_3845().method_1164(name);
    }

    public UUID method_5667() {
        return uuid;
    }

    public class_2561 method_5477() {
        return class_2561.method_43470(name);
    }
}
