// Stand-in of Fabric Loader's ClientModInitializer (stubs/: not part of the mod jar).
package net.fabricmc.api;

public interface ClientModInitializer {
    void onInitializeClient();
}
