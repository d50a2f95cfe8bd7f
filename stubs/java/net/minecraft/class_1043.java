// Stand-in of Minecraft's NativeImageBackedTexture (stubs/: not part of the mod jar).
package net.minecraft;

public class class_1043 extends class_1044 {

    private final class_1011 image;

    public class_1043(class_1011 image) {
        this.image = image;
    }

    @Override
    public class_1011 image() {
        return image;
    }
}
