// Stand-in of Fabric Loader's EnvType (stubs/: not part of the mod jar).
package net.fabricmc.api;

public enum EnvType {
    CLIENT,
    SERVER
}
