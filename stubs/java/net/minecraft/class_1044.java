// Stand-in of Minecraft's AbstractTexture (stubs/: not part of the mod jar): its image stands for
// what the GPU holds, and binding makes it the texture that class_1011.method_4327 reads back.
package net.minecraft;

public abstract class class_1044 {

    static class_1044 bound;

    public abstract class_1011 image();

    public void method_23207() {
        bound = this;
    }
}
