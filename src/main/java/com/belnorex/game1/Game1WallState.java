/*
 * Stores the Game 1 wall corners as saved world data. get fetches or creates the instance through
 * the world's persistent state manager using TYPE. The setters mark it dirty so the game writes it
 * through method_75, and fromNbt rebuilds it on load. Each corner is written only when set, so a
 * partly configured state reloads with its missing corners still null.
 */
package com.belnorex.game1;

import net.minecraft.class_18;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_3218;

/**
 * Holds the two wall corner pairs for Game 1, one instance per world under the key
 * "belnorex_game1_walls".
 */
public class Game1WallState extends class_18 {

    private class_2338 pos1From;
    private class_2338 pos1To;

    private class_2338 pos2From;
    private class_2338 pos2To;

    /**
     * TYPE pairs the no-argument constructor, used for a fresh state, with fromNbt, used when
     * saved data exists. The third argument, the data fix type, is null.
     */
    public static final class_18.class_8645<Game1WallState> TYPE =
            new class_18.class_8645<>(
                    Game1WallState::new,
                    Game1WallState::fromNbt,
                    null
            );

    /**
     * The manager caches the instance, so later calls in the same session return the object
     * already changed by the setters.
     */
    public static Game1WallState get(class_3218 world) {
        return world.method_17983()
                .method_17924(
                        TYPE,
                        "belnorex_game1_walls"
                );
    }

    /* ======================
       Estado
       ====================== */

    public boolean isReady() {
        return pos1From != null && pos1To != null
                && pos2From != null && pos2To != null;
    }

    public void setPos1(class_2338 from, class_2338 to) {
        this.pos1From = from;
        this.pos1To = to;
        // method_80 marks the state dirty. Without this call the new corners would stay in memory
        // and not be written on the next save.
        method_80();
    }

    public void setPos2(class_2338 from, class_2338 to) {
        this.pos2From = from;
        this.pos2To = to;
        method_80();
    }

    public class_2338 getPos1From() {
        return pos1From;
    }

    public class_2338 getPos1To() {
        return pos1To;
    }

    public class_2338 getPos2From() {
        return pos2From;
    }

    public class_2338 getPos2To() {
        return pos2To;
    }

    /* ======================
       NBT
       ====================== */

    @Override
    public class_2487 method_75(class_2487 nbt) {

        // Each position is packed into a single long. For example, a corner at 0,64,0 is stored as
        // 64, since y occupies the lowest bits, and method_10092 unpacks it in fromNbt.
        if (pos1From != null) nbt.method_10544("p1f", pos1From.method_10063());
        if (pos1To != null) nbt.method_10544("p1t", pos1To.method_10063());
        if (pos2From != null) nbt.method_10544("p2f", pos2From.method_10063());
        if (pos2To != null) nbt.method_10544("p2t", pos2To.method_10063());

        return nbt;
    }

    public static Game1WallState fromNbt(class_2487 nbt) {

        Game1WallState state = new Game1WallState();

        // A missing key leaves its field null. A save made after only pos1 therefore reloads with
        // isReady false.
        if (nbt.method_10545("p1f")) state.pos1From = class_2338.method_10092(nbt.method_10537("p1f"));
        if (nbt.method_10545("p1t")) state.pos1To = class_2338.method_10092(nbt.method_10537("p1t"));
        if (nbt.method_10545("p2f")) state.pos2From = class_2338.method_10092(nbt.method_10537("p2f"));
        if (nbt.method_10545("p2t")) state.pos2To = class_2338.method_10092(nbt.method_10537("p2t"));

        return state;
    }
}
