// Stand-in of Minecraft's DamageSource (stubs/: not part of the mod jar).
package net.minecraft;

public class class_1282 {
}
