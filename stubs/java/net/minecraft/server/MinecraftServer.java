// Stand-in of Minecraft's MinecraftServer (stubs/: not part of the mod jar): one world in a folder,
// its players and its scoreboard.
package net.minecraft.server;

import java.nio.file.Path;

import net.minecraft.class_269;
import net.minecraft.class_3218;
import net.minecraft.class_3324;
import net.minecraft.class_5218;

public class MinecraftServer {

    private final Path worldFolder;
    private final class_3324 playerManager = new class_3324();
    private final class_269 scoreboard = new class_269();
    private final class_3218 overworld;

    public MinecraftServer(Path worldFolder) {
        this.worldFolder = worldFolder;
        this.overworld = new class_3218(this);
    }

    public class_3324 method_3760() {
        return playerManager;
    }

    public class_3218 method_30002() {
        return overworld;
    }

    public class_269 method_3845() {
        return scoreboard;
    }

    public Path method_27050(class_5218 savePath) {
        return worldFolder.resolve(savePath.relativePath()).normalize();
    }
}
