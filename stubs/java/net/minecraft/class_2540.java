// Stand-in of Minecraft's PacketByteBuf (stubs/: not part of the mod jar), over a Netty buffer.
package net.minecraft;

import io.netty.buffer.ByteBuf;

public class class_2540 {

    private final ByteBuf bytes;

    public class_2540(ByteBuf bytes) {
        this.bytes = bytes;
    }

    public ByteBuf bytes() {
        return bytes;
    }

    public class_2540 method_53002(int value) {
        bytes.writeInt(value);
        return this;
    }

    public int readInt() {
        return bytes.readInt();
    }
}
