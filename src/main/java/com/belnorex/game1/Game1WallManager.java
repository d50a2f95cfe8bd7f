package com.belnorex.game1;

import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_3218;

public class Game1WallManager {

    /**
     * Fills the box of each corner pair saved in the state with barrier blocks. The caller checks
     * isReady() first.
     */
    public static void buildWalls(class_3218 world, Game1WallState state) {
        fill(world, state.getPos1From(), state.getPos1To());
        fill(world, state.getPos2From(), state.getPos2To());
    }

    // The corners may come in any order; every block between them, both ends included, is set.
    private static void fill(class_3218 world, class_2338 a, class_2338 b) {
        for (int x = Math.min(a.method_10263(), b.method_10263()); x <= Math.max(a.method_10263(), b.method_10263()); x++) {
            for (int y = Math.min(a.method_10264(), b.method_10264()); y <= Math.max(a.method_10264(), b.method_10264()); y++) {
                for (int z = Math.min(a.method_10260(), b.method_10260()); z <= Math.max(a.method_10260(), b.method_10260()); z++) {
                    world.method_8501(new class_2338(x, y, z), class_2246.field_10499.method_9564());
                }
            }
        }
    }
}
