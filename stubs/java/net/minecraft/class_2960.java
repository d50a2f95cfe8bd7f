// Stand-in of Minecraft's Identifier (stubs/: not part of the mod jar).
package net.minecraft;

public record class_2960(String namespace, String path) {

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
