// Stand-in of Fabric Loader's ModInitializer (stubs/: not part of the mod jar).
package net.fabricmc.api;

public interface ModInitializer {
    void onInitialize();
}
