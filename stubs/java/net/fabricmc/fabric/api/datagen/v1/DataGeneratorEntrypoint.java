// Stand-in of Fabric API's DataGeneratorEntrypoint (stubs/: not part of the mod jar).
package net.fabricmc.fabric.api.datagen.v1;

public interface DataGeneratorEntrypoint {
    void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator);
}
