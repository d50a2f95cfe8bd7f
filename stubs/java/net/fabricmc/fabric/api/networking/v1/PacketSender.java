// Stand-in of Fabric API's PacketSender (stubs/: not part of the mod jar).
package net.fabricmc.fabric.api.networking.v1;

public interface PacketSender {
}
