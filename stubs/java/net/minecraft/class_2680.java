// Stand-in of Minecraft's BlockState (stubs/: not part of the mod jar): named after its block.
package net.minecraft;

public record class_2680(String blockName) {

    @Override
    public String toString() {
        return blockName;
    }
}
