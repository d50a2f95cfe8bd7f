// Stand-in of Minecraft's NativeImage (stubs/: not part of the mod jar), over a BufferedImage.
package net.minecraft;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

public class class_1011 implements AutoCloseable {

    private final BufferedImage image;

    private class_1011(BufferedImage image) {
        this.image = image;
    }

    public class_1011(int width, int height, boolean useStb) {
        this(new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB));
    }

    public static class_1011 method_4309(InputStream stream) throws IOException {
        try (stream) {
            BufferedImage read = ImageIO.read(stream);
            BufferedImage argb = new BufferedImage(read.getWidth(), read.getHeight(), BufferedImage.TYPE_INT_ARGB);
            argb.getGraphics().drawImage(read, 0, 0, null);
            return new class_1011(argb);
        }
    }

    public int method_4315(int x, int y) {
        return image.getRGB(x, y);
    }

    public void method_4305(int x, int y, int color) {
        image.setRGB(x, y, color);
    }

    /** Reads the bound texture's pixels into this image. */
    public void method_4327(int level, boolean removeAlpha) {
        class_1011 source = class_1044.bound.image();
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                method_4305(x, y, removeAlpha ? source.method_4315(x, y) | 0xFF000000 : source.method_4315(x, y));
            }
        }
    }

    /** A BufferedImage holds no native memory, so there is nothing to free. */
    @Override
    public void close() {
    }
}
