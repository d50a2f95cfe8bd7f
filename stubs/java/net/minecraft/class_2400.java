// Stand-in of Minecraft's DefaultParticleType (stubs/: not part of the mod jar).
package net.minecraft;

public record class_2400(String name) implements class_2394 {

    @Override
    public String toString() {
        return name;
    }
}
