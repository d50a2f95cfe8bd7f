package com.client.skin;

import java.io.InputStream;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1011;
import net.minecraft.class_1043;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3298;

@Environment(EnvType.CLIENT)
public class UniformSkinGenerator {

    // Cache por UUID (NO por Identifier global)
    private static final Map<UUID, class_2960> CACHE = new ConcurrentHashMap<>();

    public static class_2960 getOrCreate(UUID uuid, class_2960 playerSkin) {
        // create runs at most once per UUID. Its result, including the fallback on failure, stays
        // cached for that UUID, and playerSkin from later calls is ignored.
        return CACHE.computeIfAbsent(uuid, id -> create(playerSkin));
    }

    private static class_2960 create(class_2960 playerSkin) {
        try {
            // The uniform image is loaded fresh on every call because it is modified in place and
            // then held by the new texture.
            class_1011 uniform = load(new class_2960("nightgamestest", "textures/entity/player_uniform.png"));
            try (class_1011 head = load(playerSkin)) {
                // The head pixels are written before the image is wrapped, so the registered texture
                // shows the merged result.
                copyHead(head, uniform);
            } catch (Exception e) {
                uniform.close();
                throw e;
            }

            class_2960 out =
                    new class_2960("nightgamestest", "uniform/" + UUID.randomUUID());

            class_310.method_1551().method_1531()
                    .method_4616(out, new class_1043(uniform));

            return out;

        } catch (Exception e) {
            // Any failure returns the player's own skin, and that fallback is cached as well.
            return playerSkin; // fallback
        }
    }

    /* ================================
       Load texture
       ================================ */

    private static class_1011 load(class_2960 id) throws Exception {
        Optional<class_3298> resource = class_310.method_1551()
                .method_1478()
                .method_14486(id);

        // A downloaded skin is no resource but a texture loaded for it, so its 64x64 pixels are read
        // back from that texture.
        if (resource.isEmpty()) {
            class_310.method_1551().method_1531().method_4619(id).method_23207();
            class_1011 image = new class_1011(64, 64, false);
            image.method_4327(0, false);
            return image;
        }

        try (InputStream stream = resource.get().method_14482()) {
            return class_1011.method_4309(stream);
        }
    }

    /* ================================
       Copy ONLY HEAD (base + hat layer)
       ================================ */

    private static void copyHead(class_1011 src, class_1011 dst) {

        // HEAD BASE LAYER
        copy8x8(src, dst, 8, 8, 8, 8);     // FRONT
        // Each call copies an 8x8 block to the same coordinates. The largest x is 56+7=63 and the
        // largest y is 8+7=15, so both images need to be at least 64 wide and 16 tall.
        copy8x8(src, dst, 24, 8, 24, 8);   // BACK
        copy8x8(src, dst, 0, 8, 0, 8);     // RIGHT
        copy8x8(src, dst, 16, 8, 16, 8);   // LEFT
        copy8x8(src, dst, 8, 0, 8, 0);     // TOP
        copy8x8(src, dst, 16, 0, 16, 0);   // BOTTOM
        
        // HAT LAYER
        copy8x8(src, dst, 40, 8, 40, 8);   // HAT FRONT
        copy8x8(src, dst, 56, 8, 56, 8);   // HAT BACK
        copy8x8(src, dst, 32, 8, 32, 8);   // HAT RIGHT
        copy8x8(src, dst, 48, 8, 48, 8);   // HAT LEFT
        copy8x8(src, dst, 40, 0, 40, 0);   // HAT TOP
        copy8x8(src, dst, 48, 0, 48, 0);   // HAT BOTTOM
    }

    private static void copy8x8(
            class_1011 src, class_1011 dst,
            int sx, int sy,
            int dx, int dy
    ) {
        // Example: sx 8 and sy 8 cover x 8..15 and y 8..15 of the source.
        for (int x = 0; x < 8; x++) {
            for (int y = 0; y < 8; y++) {
                dst.method_4305(
                        dx + x,
                        dy + y,
                        src.method_4315(sx + x, sy + y)
                );
            }
        }
    }
}
