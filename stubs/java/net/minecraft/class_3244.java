// Stand-in of Minecraft's ServerPlayNetworkHandler (stubs/: not part of the mod jar): a packet sent
// is printed with the player it goes to.
package net.minecraft;

public class class_3244 {

    private final class_3222 player;

    public class_3244(class_3222 player) {
        this.player = player;
    }

    public class_3222 method_32311() {
        return player;
    }

    public void method_14364(class_2596 packet) {
        System.out.println("[packet to " + player.method_5477().getString() + "] " + packet);
    }
}
